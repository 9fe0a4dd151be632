package profileui

/** The profile screens' string resources under the name the profile files use. */
typealias ProfileStrings = app.profile.R.string
