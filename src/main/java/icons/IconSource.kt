package icons

import androidx.annotation.DrawableRes

/**
 * The icon factories under the name the story screens import: each gives an app.brush.IconSource
 * (an object, since nested classes cannot be reached through a type alias).
 */
object IconSource {
    fun UrlIcon(url: String): app.brush.IconSource = app.brush.IconSource.UrlIcon(url)

    fun ComposeIcon(icon: app.icons.IconType): app.brush.IconSource = app.brush.IconSource.ComposeIcon(icon)

    fun DrawableIcon(@DrawableRes drawableResId: Int): app.brush.IconSource = app.brush.IconSource.DrawableIcon(drawableResId)
}
