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

        /** The same, under the name other callers use (IconSource.Named(type)). */
        fun Named(icon: IconType): IconSource = ComposeIcon(icon)

        /** An icon of the app's icon set, for the menu rows (IconSource.Resource(type)); none for a null type. */
        fun Resource(icon: IconType?): IconSource? = icon?.let { ComposeIcon(it) }
    }
}
