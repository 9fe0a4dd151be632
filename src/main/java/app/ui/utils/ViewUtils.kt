package app.ui.utils

import android.content.Context
import android.os.Build
import android.util.TypedValue
import android.view.View
import app.platform.shims.ColorSpaceMaxHelper

/**
 * Resolves a theme attribute from the view's context and returns its data.
 */
fun View.resolveThemeAttribute(attr: Int): Int {
    val ctx: Context = context
    // The return value of resolveAttribute is not checked; for an attribute missing from the
    // theme, the fresh TypedValue's data is returned.
    val typedValue = TypedValue()
    // Pass true to follow nested attribute references.
    ctx.theme.resolveAttribute(attr, typedValue, true)
    // Raw data, e.g. a color int; dimension types come back encoded, not as pixels.
    return typedValue.data
}

/**
 * Make the receiver view focusable in a compatible way for all supported API levels.
 *
 * Delegates to [setFocusableCompat] when the device is running Android 8.0 (API 26)
 * or above. On earlier API versions it falls back to the isFocusable property.
 */
fun View.requestFocusCompat() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
    ColorSpaceMaxHelper.setFocusableCompat(this)
} else {
    this.isFocusable = true
}
