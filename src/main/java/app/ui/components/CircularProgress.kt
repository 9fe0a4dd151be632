/*
 * Draws an endlessly spinning, indeterminate progress ring on a fixed-size canvas. One infinite
 * transition drives four values: a stepwise global offset, a steady base spin, and an end angle
 * and a start angle that take turns advancing. As a result, the arc grows during the first half of
 * each 1332 ms cycle and shrinks during the second half. Each frame, CircularProgress turns these
 * values into a start angle and a sweep. drawIndicatorArc paints the full track first, then the
 * progress arc on top.
 */
package app.ui.components

import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.animateValue
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.keyframes
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.progressSemantics
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.ui.theme.LocalAppColors
import kotlin.math.abs
import kotlin.math.max

val indicatorSize: Dp = 40.dp
val indicatorEasing: CubicBezierEasing =
    CubicBezierEasing(0.4f, 0.0f, 0.2f, 1.0f)

@Composable
fun CircularProgress(
    modifier: Modifier = Modifier,
    color: Color = LocalAppColors.current.foreground,
    strokeWidth: Dp = 2.dp,
    trackColor: Color = Color.Transparent,
    strokeCap: StrokeCap = StrokeCap.Square,
) {
    val infiniteTransition = rememberInfiniteTransition()
    // Whole numbers from 0 upward, each held for about 1332 ms (6660 / 5), which is one arc cycle.
    // Below, the value is multiplied by 216 and taken mod 360, giving offsets 0, 216, 72, 288,
    // 144. This makes each cycle begin at a different spot on the ring.
    val currentRotation by infiniteTransition.animateValue(
        initialValue = 0,
        targetValue = 5,
        typeConverter = Int.VectorConverter,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 6660, easing = LinearEasing),
        ),
        label = "circular-progressindicator-rotation-animation-current",
    )
    val baseRotation by infiniteTransition.animateFloat(
        initialValue = 0f,
        targetValue = 286f,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 1332, easing = LinearEasing),
        ),
        label = "circular-progressindicator-rotation-animation-base",
    )
    // Rises from 0 to 290 with the easing during the first 666 ms, then holds at 290 for the rest
    // of the cycle.
    val endRotation by infiniteTransition.animateFloat(
        initialValue = 0f,
        targetValue = 290f,
        animationSpec = infiniteRepeatable(
            animation = keyframes {
                durationMillis = 1332
                0f at 0 with indicatorEasing
                290f at 666
            },
        ),
        label = "circular-progressindicator-rotation-animation-end",
    )
    // Holds at 0 for the first 666 ms, then eases up to 290. Measured against endRotation, the gap
    // widens to 290 and then closes back to 0.
    val startRotation by infiniteTransition.animateFloat(
        initialValue = 0f,
        targetValue = 290f,
        animationSpec = infiniteRepeatable(
            animation = keyframes {
                durationMillis = 1332
                0f at 666 with indicatorEasing
                290f at durationMillis
            },
        ),
        label = "circular-progressindicator-rotation-animation-start",
    )

    val stroke = Stroke(width = with(LocalDensity.current) { strokeWidth.toPx() }, cap = strokeCap)
    Canvas(
        modifier.progressSemantics().size(indicatorSize)
    ) {
        // Draw track.
        drawIndicatorArc(0f, 360f, trackColor, stroke)

        // Draw progress.
        val baseGlobalRotation = currentRotation * 216f % 360f
        // Example: at 666 ms the end is 290 and the start is 0, giving the widest sweep of 290
        // degrees. At 1332 ms both are 290, so the sweep is 0.
        val currentSweepAngle = abs(endRotation - startRotation)

        // Caps other than butt reach past the arc ends; shift by half the stroke width in degrees.
        val rotationCompensation = if (stroke.cap == StrokeCap.Butt) 0f else
            strokeWidth / (indicatorSize / 2) * 57.29578f / 2f

        // The -90 shifts angle 0 from drawArc's three o'clock position to twelve o'clock.
        val trackStartAngle = baseRotation + (baseGlobalRotation - 90f)
        val progressStartAngle = startRotation + trackStartAngle
        // Keeps a sliver of arc visible when the sweep reaches 0 at the cycle boundary.
        val minSweepToDisplayTail = 0.1f

        drawIndicatorArc(
            rotationCompensation + progressStartAngle,
            max(currentSweepAngle, minSweepToDisplayTail),
            color,
            stroke,
        )
    }
}

fun DrawScope.drawIndicatorArc(
    startAngle: Float,
    sweep: Float,
    color: Color,
    stroke: Stroke,
) {
    // Insetting by half the stroke width keeps the stroke inside the canvas. minDimension makes
    // the arc a square that fits the shorter side, anchored at the top-left inset.
    val strokeInset = stroke.width / 2
    val arcSize = size.minDimension - 2 * strokeInset
    drawArc(
        color = color,
        startAngle = startAngle,
        sweepAngle = sweep,
        useCenter = false,
        topLeft = Offset(strokeInset, strokeInset),
        size = Size(arcSize, arcSize),
        style = stroke,
    )
}
