package ads.banner

import androidx.compose.ui.graphics.Color

/**
 * Text colors of a banner.
 *
 *  - [mainTextColor] – colour of the title
 *  - [descTextColor] – colour of the description
 */
data class BannerTextColors(
    val mainTextColor: Color,
    val descTextColor: Color,
) {
    val titleColor: Color get() = mainTextColor
    val descriptionColor: Color get() = descTextColor
    val bodyColor: Color get() = descTextColor
}
