package brand

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.brush.ChannelColor

/**
 * A brand's colours as the channel bar reads them: [primary] is the brand's base colour (the one the
 * channel tiles are filled with, as ProfileLinkTile does).
 */
data class BrandColors(val primary: Color)

/** The brand's base colour of a station theme. */
fun ChannelColor.toBrandColors(): BrandColors = BrandColors(primary = base)

/**
 * The colours of the brand key [brand] (a channel's brand), from the station themes
 * (app.brush's stationTheme); null for a null key or one without a theme, so the caller falls back.
 */
@Composable
fun rememberBrandColors(brand: String?): BrandColors? = app.brush.stationTheme(brand)?.toBrandColors()
