/*
 * Draws a vertical line with an optional dot on a Canvas that is one theme diameter wide and fills
 * the height. The painting is delegated to a StrokeDrawer built from theme colors, theme sizes and
 * the config. The drawer is remembered, so it is rebuilt only when the config or one of the
 * derived sizes or colors changes.
 */
package app.button

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.design.ThemeColors

@Composable
fun pillView(
    modifier: Modifier = Modifier,
    config: BroadcastTileConfig,
) {
    val tileHeight = ThemeColors.dimens().height()
    val tileHeightHalf = tileHeight / 2
    val tilePrimary = ThemeColors.colors().primary()
    val tileWidthHalf = ThemeColors.dimens().width() / 2
    val tileSecondary = ThemeColors.colors().secondary()
    val tileHeightHalf2 = ThemeColors.dimens().height() / 2
    val tileTertiary = ThemeColors.colors().tertiary()
    val tileWidthHalf2 = ThemeColors.dimens().width() / 2
    val tileSurface = ThemeColors.colors().surface()
    val tileBackground = ThemeColors.colors().background()
    val tileDiameter = ThemeColors.dimens().diameter()
    val tileOutline = ThemeColors.colors().outline()
    // The line runs down the canvas center: the canvas is one diameter wide, and the line's x is
    // half of it. The same diameter is also the stroke width.
    val radius = tileDiameter / 2
    val paddingTop = config.extraPadding?.top ?: 0.dp
    val lineX = radius
    val lineY = 0.dp
    val lineHeight = tileDiameter
    val dotYOffset = config.dotOffsetY + paddingTop
    // The dot's center sits below the top by dotOffsetY, plus any top padding, plus half the tile
    // height. For example, a 4dp offset, 8dp padding and a 24dp height give 24dp. Without a dot
    // the value is 0dp, and StrokeDrawer does not read it.
    val dotY = when {
        config.showDot && config.active -> dotYOffset + tileHeightHalf
        config.showDot -> dotYOffset + tileHeightHalf2
        else -> 0.dp
    }

    Canvas(
        modifier = modifier
            .fillMaxHeight(1f)
            .width(lineHeight),
        onDraw = remember(
            config,
            lineX,
            dotY,
            lineHeight,
            tileBackground,
            tileOutline,
            tilePrimary,
            tileHeightHalf,
            tileWidthHalf,
            tileSecondary,
            tileHeightHalf2,
            tileTertiary,
            tileWidthHalf2,
            tileSurface,
        ) {
            StrokeDrawer(
                config = config,
                startX = lineX,
                startY = lineY,
                strokeWidth = lineHeight,
                lineColor = tileBackground,
                dotY = dotY,
                dotColor = tileOutline,
                accentColor = tilePrimary,
                accentRadius = tileHeightHalf,
                accentRadius2 = tileWidthHalf,
                accentColor2 = tileSecondary,
                dotRadius = tileHeightHalf2,
                dotColor2 = tileTertiary,
                dotRadius2 = tileWidthHalf2,
                dotColor3 = tileSurface,
            )
        },
    )
}
