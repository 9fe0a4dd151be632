package app.playback3

/** Accessibility strings of the player (the cast button's connection states). */
typealias AccessibilityStrings = be.zaltator.vrtnu.R.string
