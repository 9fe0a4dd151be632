/*
 * Fills the whole drawing area with a brush, either beneath or on top of the modified content, as
 * drawAfterContent chooses.
 */
package app.button

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Brush

fun Modifier.drawWithContent(drawAfterContent: Boolean, brush: Brush): Modifier {
    return this.drawWithContent {
        if (!drawAfterContent) {
            drawRect(brush)
        }
        drawContent()
        if (drawAfterContent) {
            drawRect(brush)
        }
    }
}
