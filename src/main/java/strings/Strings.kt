package strings

/** The app's string resources by name (ErrorInput's texts). */
typealias Strings = resources.R.string
