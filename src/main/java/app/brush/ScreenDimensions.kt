/*
 * Holds a width and height in Dp, which ProvideScreenDimensions fills from the space available to
 * it.
 */
package app.brush

import androidx.compose.ui.unit.Dp

data class ScreenDimensions(val width: Dp, val height: Dp)
