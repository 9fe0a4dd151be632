package border

import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/** Compose's BorderStroke(width, color) factory under the name the button variants call. */
object BorderFactory {
    fun create(width: Dp, color: Color): BorderStroke = BorderStroke(width, color)
}
