/*
 * Describes a layered billboard: a background image, optional midground and title art, and a size
 * that supplies aspect ratios and a screen fraction.
 */
package be.zaltator.vrtnu.data.models

data class ImageBillboard(
    val id: String,
    val background: Image,
    val midground: Image?,
    val titleArt: Image?,
    val accessibilityTitle: String?,
    val size: BillboardSize
) {

    enum class BillboardSize(
        val midrowAspectRatio: Float,
        val titleArtAspectRatio: Float
    ) {
        LARGE(1f, 3f / 2f),
        MEDIUM(3f / 2f, 2.5f),
        SMALL(3f, 5f),
        /**
         * UNKNOWN uses the same ratios as SMALL.
         */
        UNKNOWN(3f, 5f);

        /**
         * LARGE gives .75 and MEDIUM .5, while SMALL and UNKNOWN both fall to .25.
         */
        fun screenIntake(): Float = when (this) {
            LARGE -> .75f
            MEDIUM -> .5f
            else -> .25f
        }
    }
}
