package app.carousel

import androidx.compose.ui.graphics.Color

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
    val color: Color,
    val pageId: String?
)
