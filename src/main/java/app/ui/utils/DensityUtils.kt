package app.ui.utils

import android.content.res.Resources
import android.util.DisplayMetrics

/**
 * Uses system resources, so app-level density overrides are ignored; e.g. at 320 dpi, 320 / 160 =
 * 2, so 10dp gives 20px.
 */
fun dpToPx(dp: Float): Float {
    val displayMetrics = Resources.getSystem().displayMetrics
    val pixelDensity = displayMetrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT
    return dp * pixelDensity
}

/**
 * Converts physical pixels to density-independent pixels.
 */
fun pxToDp(px: Float): Float {
    // The inverse of dpToPx: at 320 dpi, 20px gives 10dp.
    val displayMetrics = Resources.getSystem().displayMetrics
    val pixelDensity = displayMetrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT
    return px / pixelDensity
}

/**
 * The conversions above for Compose units, for callers outside composition (such as a
 * LaunchedEffect body), where LocalDensity cannot be read.
 */
object DensityUtils {
    fun dpToPx(dp: androidx.compose.ui.unit.Dp): Float = app.ui.utils.dpToPx(dp.value)

    fun pxToDp(px: Int): androidx.compose.ui.unit.Dp = androidx.compose.ui.unit.Dp(app.ui.utils.pxToDp(px.toFloat()))

    fun pxToDp(px: Float): androidx.compose.ui.unit.Dp = androidx.compose.ui.unit.Dp(app.ui.utils.pxToDp(px))
}
