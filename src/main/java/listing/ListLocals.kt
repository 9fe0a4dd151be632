package listing

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import ads.banner.BannerType
import app.model.item.ArtworkVariant

/**
 * The artwork variant of the list a tile stands in (VnuSliderList provides its list's
 * dimensions), for tiles that draw their artwork by it; null outside a list.
 */
object PanelGradientHolder {
    val LocalDefaults: ProvidableCompositionLocal<ArtworkVariant?> = compositionLocalOf { null }
}

/**
 * The decoration of a banner section (BannerContainer): over its background colour, a shade that
 * darkens towards the bottom so the tiles and texts on it stand out. A compact banner (or a
 * compact layout) keeps its plain colour.
 */
class ChannelGradientModifier(
    private val isCompactLayout: Boolean,
    private val style: BannerType,
) : @Composable (Modifier) -> Modifier {
    @Composable
    override fun invoke(modifier: Modifier): Modifier =
        if (isCompactLayout || style == BannerType.COMPACT) {
            modifier
        } else {
            modifier.drawWithContent {
                drawContent()
                drawRect(Brush.verticalGradient(listOf(Color.Transparent, SHADE)))
            }
        }

    private companion object {
        val SHADE = Color.Black.copy(alpha = 0.12f)
    }
}
