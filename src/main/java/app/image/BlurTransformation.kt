package app.image

import android.graphics.Bitmap
import coil.size.Size
import coil.transform.Transformation
import kotlin.math.max
import kotlin.math.min

/**
 * Blurs the loaded bitmap, for the blurred outlines and backgrounds on platforms without
 * RenderEffect (below API 31). [radius] is the blur radius in pixels of the scaled-down copy; 0 or
 * less takes the default ([DEFAULT_RADIUS]), which is what the callers pass. The bitmap is scaled
 * down by [SAMPLING] first, blurred with three box-blur passes (close to a Gaussian blur), and
 * scaled back to its size.
 */
class BlurTransformation(radius: Int = DEFAULT_RADIUS) : Transformation {

    private val radius: Int = if (radius > 0) radius else DEFAULT_RADIUS

    override val cacheKey: String = "${BlurTransformation::class.java.name}-${this.radius}"

    override suspend fun transform(input: Bitmap, size: Size): Bitmap {
        val width = max(1, input.width / SAMPLING)
        val height = max(1, input.height / SAMPLING)
        val small = Bitmap.createScaledBitmap(input, width, height, true)
            .copy(Bitmap.Config.ARGB_8888, true)
        val pixels = IntArray(width * height)
        small.getPixels(pixels, 0, width, 0, 0, width, height)
        val buffer = IntArray(pixels.size)
        repeat(3) {
            boxBlur(pixels, buffer, width, height, horizontal = true)
            boxBlur(buffer, pixels, width, height, horizontal = false)
        }
        small.setPixels(pixels, 0, width, 0, 0, width, height)
        return Bitmap.createScaledBitmap(small, input.width, input.height, true)
    }

    /** One box-blur pass over rows ([horizontal]) or columns, from [src] into [dst]. */
    private fun boxBlur(src: IntArray, dst: IntArray, width: Int, height: Int, horizontal: Boolean) {
        val lines = if (horizontal) height else width
        val length = if (horizontal) width else height
        for (line in 0 until lines) {
            for (i in 0 until length) {
                var a = 0
                var r = 0
                var g = 0
                var b = 0
                val from = max(0, i - radius)
                val to = min(length - 1, i + radius)
                for (j in from..to) {
                    val p = src[if (horizontal) line * width + j else j * width + line]
                    a += p ushr 24
                    r += (p shr 16) and 0xFF
                    g += (p shr 8) and 0xFF
                    b += p and 0xFF
                }
                val n = to - from + 1
                dst[if (horizontal) line * width + i else i * width + line] =
                    ((a / n) shl 24) or ((r / n) shl 16) or ((g / n) shl 8) or (b / n)
            }
        }
    }

    override fun equals(other: Any?): Boolean = other is BlurTransformation && radius == other.radius

    override fun hashCode(): Int = radius

    private companion object {
        const val DEFAULT_RADIUS = 10
        const val SAMPLING = 4
    }
}
