/*
 * Carries all the input for BannerSection and BannerTile: hasAction enables clicks,
 * accessibilityTitle is the spoken description, and backgroundColor, bannerType, image and
 * titleArtUrl drive drawing.
 */
package ads.banner

import androidx.compose.ui.graphics.Color
import app.model.item.CountDown2
import app.model.item.Image2
import app.model.item.MetaData2
import app.model.item.ThemeMode

/**
 * A null image, titleArtUrl, labelMeta or buttons value means that part is absent; BannerSection
 * skips the title art when titleArtUrl is null.
 */
data class VnuBannerTileData(
        val brand: String?,
        val bannerType: BannerType,
        val accessibilityLabel: String? = null,
        val asTile: Boolean = false,
        val backgroundColor: Color,
        val hasAction: Boolean,
        val imageContentDescription: String? = null,
        val image: Image2?,
        val titleArtUrl: String?,
        val isBannerInGrid: Boolean = false,
        val isStandalone: Boolean,
        val logoUrl: String?,
        val subtitle: String? = null,
        val text: String?,
        val textTheme: ThemeMode,
        val title: String,
        val accessibilityTitle: String,
        val labelMeta: List<MetaData2>?,
        val buttons: List<BannerTileButton>?,
        val countDown: CountDown2? = null,
)
