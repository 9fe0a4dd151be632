package app.carousel

import y1.z

/**
 * Both logos are required; brandTitle and pageId may be null.
 */
data class VnuChannel(
    /**
     * The monochrome logo image
     */
    val monoLogo: String,

    /**
     * The colored logo
     */
    val colorLogo: String,
    val brandTitle: String?,

    /**
     * The channel color
     */
    val color: z,
    val pageId: String?
)
