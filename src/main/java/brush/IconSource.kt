package brush

import androidx.annotation.DrawableRes

/**
 * The icon factories under the name the profile tiles import: each gives an app.brush.IconSource
 * (an object, since nested classes cannot be reached through a type alias).
 */
object IconSource {
    fun ComposeIcon(icon: app.icons.IconType): app.brush.IconSource = app.brush.IconSource.ComposeIcon(icon)

    fun UrlIcon(url: String): app.brush.IconSource = app.brush.IconSource.UrlIcon(url)

    fun DrawableIcon(@DrawableRes drawableResId: Int): app.brush.IconSource = app.brush.IconSource.DrawableIcon(drawableResId)
}
