package ads.banner

import androidx.compose.ui.graphics.Color

/**
 * Text colors of a banner.
 *
 *  - [titleColor] – colour of the title
 *  - [descriptionColor] – colour of the description
 */
internal data class BannerTextColors(
    val titleColor: Color,
    val descriptionColor: Color,
)
