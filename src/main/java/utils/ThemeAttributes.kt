package utils

import android.view.View
import app.ui.utils.resolveThemeAttribute as resolveAttr

/**
 * Resolves a theme attribute from the view's context and returns its data (see
 * app.ui.utils.resolveThemeAttribute).
 */
fun View.resolveThemeAttribute(attr: Int): Int = resolveAttr(attr)
