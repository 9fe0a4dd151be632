package app.brush

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.LinearGradientShader
import androidx.compose.ui.graphics.Shader
import androidx.compose.ui.graphics.ShaderBrush
import androidx.compose.ui.graphics.TileMode
import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin

/**
 * A linear gradient between two points in pixels. An infinite coordinate means the far edge of
 * the drawn area, so Offset.Infinite as end runs the gradient to the bottom-right corner.
 */
class PointLinearGradient(
    private val colorStops: List<Color>,
    private val start: Offset,
    private val end: Offset,
) : ShaderBrush() {
    override fun createShader(size: Size): Shader {
        val from = Offset(
            if (start.x == Float.POSITIVE_INFINITY) size.width else start.x,
            if (start.y == Float.POSITIVE_INFINITY) size.height else start.y,
        )
        val to = Offset(
            if (end.x == Float.POSITIVE_INFINITY) size.width else end.x,
            if (end.y == Float.POSITIVE_INFINITY) size.height else end.y,
        )
        return LinearGradientShader(from, to, colorStops)
    }

    override fun equals(other: Any?): Boolean =
        other is PointLinearGradient && colorStops == other.colorStops && start == other.start && end == other.end

    override fun hashCode(): Int = (colorStops.hashCode() * 31 + start.hashCode()) * 31 + end.hashCode()
}

/**
 * A linear gradient whose start and end are fractions of the drawn area (0..1 on each axis), so
 * it scales with the size it is drawn at. tileMode is the TileMode's ordinal (0 clamp, 1 repeated,
 * 2 mirror, 3 decal) and decides how the colours continue outside start..end.
 */
class ClampedLinearGradient(
    private val colorStops: List<Color>,
    private val start: Offset,
    private val end: Offset,
    private val tileMode: Int = 0,
) : ShaderBrush() {
    override fun createShader(size: Size): Shader = LinearGradientShader(
        from = Offset(start.x * size.width, start.y * size.height),
        to = Offset(end.x * size.width, end.y * size.height),
        colors = colorStops,
        tileMode = when (tileMode) {
            1 -> TileMode.Repeated
            2 -> TileMode.Mirror
            3 -> TileMode.Decal
            else -> TileMode.Clamp
        },
    )

    override fun equals(other: Any?): Boolean =
        other is ClampedLinearGradient && colorStops == other.colorStops && start == other.start &&
            end == other.end && tileMode == other.tileMode

    override fun hashCode(): Int =
        ((colorStops.hashCode() * 31 + start.hashCode()) * 31 + end.hashCode()) * 31 + tileMode
}

/**
 * A linear gradient through the centre of the drawn area at an angle in degrees (0 runs left to
 * right, 90 top to bottom). stops pair with colors by index; null spreads the colours evenly.
 * With isLinear the gradient line runs edge to edge, reaching the corners as a CSS linear-gradient
 * does; otherwise it spans the shorter side.
 */
class AngledLinearGradient(
    private val colors: List<Color>,
    private val stops: List<Float>? = null,
    private val angle: Float = 0f,
    private val isLinear: Boolean = true,
) : ShaderBrush() {
    /** The same gradient under the login screen's names: [edgeToEdge] spans it from edge to edge of the box (isLinear). */
    constructor(colors: List<Color>, gradientAngle: Float, edgeToEdge: Boolean) : this(colors, null, gradientAngle, edgeToEdge)

    /** The same gradient under the player sheet's names: [angleDegrees] is the angle, edge to edge. */
    constructor(colors: List<Color>, angleDegrees: Float, stops: List<Float>? = null) : this(colors, stops, angleDegrees, true)

    override fun createShader(size: Size): Shader {
        val radians = Math.toRadians(angle.toDouble())
        val dx = cos(radians).toFloat()
        val dy = sin(radians).toFloat()
        val halfLength = if (isLinear) {
            abs(size.width / 2f * dx) + abs(size.height / 2f * dy)
        } else {
            min(size.width, size.height) / 2f
        }
        val center = Offset(size.width / 2f, size.height / 2f)
        return LinearGradientShader(
            from = Offset(center.x - dx * halfLength, center.y - dy * halfLength),
            to = Offset(center.x + dx * halfLength, center.y + dy * halfLength),
            colors = colors,
            colorStops = stops,
        )
    }

    override fun equals(other: Any?): Boolean =
        other is AngledLinearGradient && colors == other.colors && stops == other.stops &&
            angle == other.angle && isLinear == other.isLinear

    override fun hashCode(): Int =
        ((colors.hashCode() * 31 + (stops?.hashCode() ?: 0)) * 31 + angle.hashCode()) * 31 + isLinear.hashCode()
}
