package app.drawable

// The player button resources under the names ui.player.controls reads them by: the generated R
// tables of this package.

/** Typography style names of the button labels per state. */
typealias ButtonFontSizes = R.string

/** Button sizes and paddings. */
typealias ButtonDimenResources = R.dimen
