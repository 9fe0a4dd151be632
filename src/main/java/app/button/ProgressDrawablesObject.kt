package app.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/** The progress drawing functions of ProgressDrawables.kt, under the object name some callers use. */
object ProgressDrawables {
    /** A progress bar segment of [squareSize] wide in [color] (the bar's height and corners). */
    @Composable
    fun drawColoredBox(color: Color, squareSize: Dp) = app.button.drawColoredBox(color, squareSize)
}
