package app.brush

import androidx.annotation.DrawableRes
import app.icons.IconType

/**
 * An icon given as a resource id, an icon type, a key string or an image URL.
 */
sealed class IconSource {
    data class DrawableIcon(@DrawableRes val drawableResId: Int) : IconSource()
    data class ComposeIcon(val icon: IconType) : IconSource()
    data class KeyIcon(val key: String) : IconSource()
    data class UrlIcon(val url: String) : IconSource()

    companion object {
        /** An icon given by its icon type (ComposeIcon). */
        fun Icon(icon: IconType): IconSource = ComposeIcon(icon)
    }
}
