package app.button

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.ui.typography.TypographyToken

/**
 * The title above a page section, one line high, in the section title step of the typography
 * (bold or regular), optionally in capitals; announced as a heading.
 */
@Composable
fun SectionTitle(text: String, bold: Boolean = true, uppercase: Boolean = false, modifier: Modifier = Modifier) {
    val token = if (bold) TypographyToken.Typography300Bold else TypographyToken.Typography300Normal
    ScaledText(
        text = if (uppercase) text.uppercase() else text,
        style = TextStyleOption.TypographyStyle(token),
        maxLines = 1,
        singleLine = true,
        modifier = modifier.fillMaxWidth().padding(bottom = 8.dp).semantics { heading() },
    )
}

/** Height of the shadow drawn along the top or bottom edge of a scrolling area. */
private val EdgeShadowHeight = 8.dp

/**
 * Draws a soft shadow along the top edge ([top] true: dark at the edge, fading downwards) or the
 * bottom edge ([top] false: dark at the edge, fading upwards) of the drawn area.
 */
fun DrawScope.drawShadow(top: Boolean) {
    val height = EdgeShadowHeight.toPx().coerceAtMost(size.height)
    val shade = Color.Black.copy(alpha = 0.25f)
    val y = if (top) 0f else size.height - height
    val colors = if (top) listOf(shade, Color.Transparent) else listOf(Color.Transparent, shade)
    drawRect(
        brush = Brush.verticalGradient(colors, startY = y, endY = y + height),
        topLeft = Offset(0f, y),
        size = Size(size.width, height),
    )
}
