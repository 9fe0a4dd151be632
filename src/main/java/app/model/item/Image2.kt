/*
 * Pairs an image URL with a nullable accessibility label; toString omits the 2 suffix.
 */
package app.model.item

data class Image2(
    val url: String,
    val accessibilityLabel: String?,
) {
    override fun toString(): String {
        return "Image(url=$url, accessibilityLabel=$accessibilityLabel)"
    }
}
