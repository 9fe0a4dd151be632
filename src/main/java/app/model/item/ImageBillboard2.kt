/*
 * Describes a layered billboard with a required background image, optional midground and title
 * art, an optional accessibility title and a size. The nested size enum gives each size two aspect
 * ratios, one for the midrow and one for the title art.
 */
package app.model.item

data class ImageBillboard2(
    val id: String,
    val background: Image2,
    val midground: Image2?,
    val titleArt: Image2?,
    val accessibilityTitle: String?,
    val size: BillboardSize,
) {
    override fun toString(): String {
        return "ImageBillboard(id=$id, background=$background, midground=$midground, titleArt=$titleArt, accessibilityTitle=$accessibilityTitle, size=$size)"
    }

    /**
     * SMALL and UNKNOWN share the ratios 3 and 5, so an unrecognised size gives the same values as
     * SMALL. The ratios grow as the size shrinks, for example LARGE 1 and 1.5 versus MEDIUM 1.5
     * and 2.5.
     */
    enum class BillboardSize(val midrowAspectRatio: Float, val titleArtAspectRatio: Float) {
        LARGE(1f, 1.5f),
        MEDIUM(1.5f, 2.5f),
        SMALL(3f, 5f),
        UNKNOWN(3f, 5f)
    }
}
