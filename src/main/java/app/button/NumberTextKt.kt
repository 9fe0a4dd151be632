/*
 * Draws a number as heavy text with a white outline and a theme fill colour, fading out towards
 * its right edge. Two Text layers are stacked in a centred Box: a stroked copy forms the outline,
 * and a filled copy is drawn on top of it. The Box is padded at the end and its content shifted
 * right by the border size. It renders into an offscreen layer so that the DstIn mask from
 * ShimmerDrawer cuts away only this composable's own pixels.
 */
package app.button

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.sp
import be.zaltator.vrtnu.ds.compose.util.customLayout
import app.theme.themeColors
import app.theme.themeTokens

@Composable
fun numberText(number: String, size: Float, modifier: Modifier = Modifier) {
    val fadeWidth = themeTokens().numberFadeWidth
    val borderSize = themeTokens().numberBorderSize

    // Measures the child with unchanged constraints and reports the child's own size, but places
    // it borderSize to the right. Combined with the end padding before it, this gives the text
    // border room on the left.
    val insetLayout: MeasureScope.(Measurable, Constraints) -> MeasureResult = remember(borderSize) {
        { measurable, constraints ->
            val placeable = measurable.measure(constraints)
            layout(placeable.width, placeable.height) {
                placeable.place(borderSize.roundToPx(), 0)
            }
        }
    }
    // Remembered per fadeWidth, so the drawer is rebuilt only when that token changes.
    val shimmerDrawer = remember(fadeWidth) {
        ShimmerDrawer(fadeWidth)
    }

    Box(
        modifier = modifier.then(
            Modifier
                .fillMaxHeight()
                .padding(end = themeTokens().numberBorderSize)
                .customLayout(insetLayout)
                .graphicsLayer(compositingStrategy = CompositingStrategy.Offscreen)
                .drawWithCache(shimmerDrawer)
        ),
        contentAlignment = Alignment.Center
    ) {
        // The font size shrinks by 1.5 times the border size. For example, size 40 with a 4dp
        // border gives 34sp. The 3px round-joined stroke makes this copy the outline.
        Text(text = number, style = LocalTextStyle.current.merge(TextStyle(
            color = Color.White,
            fontSize = (size - themeTokens().numberBorderSize.value * 1.5).sp,
            fontFamily = fontFamilyOf("Roobert-Heavy"),
            letterSpacing = 0.sp,
            drawStyle = Stroke(width = 3f, join = StrokeJoin.Round),
            platformStyle = PlatformTextStyle(includeFontPadding = false)
        )))
        // Drawn after the stroked copy, so the fill covers the inner half of the outline stroke.
        Text(
            text = number, style = LocalTextStyle.current.merge(TextStyle(
                color = themeColors().numberFill,
                fontSize = (size - themeTokens().numberBorderSize.value * 1.5).sp,
                fontFamily = fontFamilyOf("Roobert-Heavy"),
                letterSpacing = 0.sp,
                platformStyle = PlatformTextStyle(includeFontPadding = false)
            ))
        )
    }
}
