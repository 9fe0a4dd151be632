/*
 * Two ways to specify an image: a drawable resource, or a URL with a profile.
 */
package app.button

import app.ui.utils.ImageProfile

internal sealed class Image2 {
    data class Drawable(
        val drawableRes: Int,
    ) : Image2()

    data class Url(
        val url: String?,
        val profile: ImageProfile,
        val aspectRatio: Double?,
    ) : Image2()
}
