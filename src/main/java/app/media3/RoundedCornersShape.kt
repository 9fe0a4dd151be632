/*
 * Builds a custom outline with notched bottom corners by converting six Dp measures to pixels with
 * the given density, then tracing one path clockwise from the top left out of joined arcs, and
 * wrapping it as a generic Outline. The path ignores layoutDirection, so the shape is not mirrored
 * in right-to-left layouts.
 */
package app.media3

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection

class RoundedCornersShape(
    val topLeftRadius: Dp,
    val topRightRadius: Dp,
    val bottomRightRadius: Dp,
    val bottomRightInset: Dp,
    val bottomLeftRadius: Dp,
    val bottomLeftInset: Dp,
) : Shape {
    override fun createOutline(
        size: Size,
        layoutDirection: LayoutDirection,
        density: Density,
    ): Outline {
        val topLeftRadiusPx = with(density) { topLeftRadius.toPx() }
        val topRightRadiusPx = with(density) { topRightRadius.toPx() }
        val bottomRightRadiusPx = with(density) { bottomRightRadius.toPx() }
        val bottomRightInsetPx = with(density) { bottomRightInset.toPx() }
        val bottomLeftRadiusPx = with(density) { bottomLeftRadius.toPx() }
        val bottomLeftInsetPx = with(density) { bottomLeftInset.toPx() }
        // All arcs except the inset bottom-right one use this square, with sides twice the
        // top-left radius. For example, 6dp at density 2 gives 24 by 24 px.
        val diameterTlSize = Size(topLeftRadiusPx * 2, topLeftRadiusPx * 2)

        // The width is the bottom-right radius plus its inset, and the height is that inset plus
        // the top-right radius. For example, 8dp, 4dp and 6dp at density 2 give a 24 by 20 px box.
        val diameterBrSize =
            Size((bottomRightRadiusPx + bottomRightInsetPx), (bottomRightInsetPx + topRightRadiusPx))
        // Each arcTo passes forceMoveTo as false, so a straight line joins it to the previous
        // point and the arcs form one contour.
        return Path().apply path@{
            reset()
            // top left
            moveTo(0f, 0f)
            // Angles are in degrees, measured clockwise from the positive x axis with y pointing
            // down. Starting at 180 and sweeping 90 runs from the oval's left side to its top.
            arcTo(Rect(Offset(0f, bottomLeftRadiusPx), diameterTlSize), 180f, 90f, false)
            // The negative sweep runs counter-clockwise, which curves the edge inward. Its
            // position shifts with the bottom-left inset and radius.
            arcTo(
                Rect(Offset(bottomLeftInsetPx - topLeftRadiusPx * 2, bottomLeftRadiusPx - topLeftRadiusPx * 2), diameterTlSize),
                90f,
                -90f,
                false,
            )
            arcTo(
                Rect(Offset(bottomLeftInsetPx, 0f), diameterTlSize),
                180f,
                90f,
                false,
            )
            // top right
            arcTo(Rect(Offset(size.width - topLeftRadiusPx * 2, 0f), diameterTlSize), 270f, 90f, false)
            // bottom right
            arcTo(
                Rect(Offset(size.width - topLeftRadiusPx * 2, size.height - topRightRadiusPx - topLeftRadiusPx * 2), diameterTlSize),
                0f,
                90f,
                false,
            )
            // Like the earlier notch, this arc sweeps backwards to cut inward, here at the bottom
            // right.
            arcTo(
                Rect(Offset(size.width - bottomRightRadiusPx, size.height - topRightRadiusPx), diameterBrSize),
                270f,
                -90f,
                false,
            )
            arcTo(
                Rect(Offset(size.width - bottomRightRadiusPx - topLeftRadiusPx * 2, size.height - topLeftRadiusPx * 2), diameterTlSize),
                0f,
                90f,
                false,
            )
            // bottom left
            arcTo(Rect(Offset(0f, size.height - topLeftRadiusPx * 2), diameterTlSize), 90f, 90f, false)
            // close() draws the last edge back to the moveTo point at the origin.
            close()
        }.let { Outline.Generic(it) }
    }
}
