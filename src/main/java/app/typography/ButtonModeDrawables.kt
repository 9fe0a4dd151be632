/*
 * Holds the background and text color values, as ints, for one button mode.
 */
package app.typography

data class ButtonModeDrawables(val background: Int, val textColor: Int)
