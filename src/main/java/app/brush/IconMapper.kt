/*
 * Chooses an icon source, trying the active image or key before the plain one when active; null
 * when neither a URL nor a key exists.
 */
package app.brush

import be.zaltator.vrtnu.ds.models.Icon

fun Icon.toIconSource(active: Boolean): IconSource? {
    val imageUrl = if (active) activeValueAsImageIcon ?: valueAsImageIcon else valueAsImageIcon
    return when {
        // url has priority over key
        imageUrl != null -> IconSource.UrlIcon(imageUrl)

        else -> {
            val key = if (active) activeValue ?: value else value
            key?.let { IconSource.KeyIcon(it) }
        }
    }
}
