package app.profile

/** The profile components' name for this module's strings (as profileui.ProfileStrings). */
typealias ProfileStrings = app.profile.R.string
