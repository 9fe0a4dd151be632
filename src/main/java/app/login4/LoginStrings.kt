package app.login4

/** The login screens' name for this module's strings (as app.profile.ProfileStrings). */
typealias LoginStrings = be.zaltator.login.R.string
