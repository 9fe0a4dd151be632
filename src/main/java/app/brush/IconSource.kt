package app.brush

import androidx.annotation.DrawableRes
import app.icons.IconType

/**
 * An icon given as a resource id, an icon type, a key string or an image URL.
 */
sealed class IconSource {
    data class Drawable(@DrawableRes val drawableResId: Int) : IconSource()
    data class Icon(val icon: IconType) : IconSource()
    data class Key(val icon: String) : IconSource()
    data class Url(val iconUrl: String) : IconSource()
}
