/*
 * Chooses a banner renderer from the data's bannerType and provides helpers the renderers share:
 * an accessibility title and the text colors for a theme mode.
 */
package ads.banner

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.model.item.ThemeMode
import app.ui.utils.ButtonLocals

@Composable
fun renderBanner(
    modifier: Modifier = Modifier,
    data: VnuBannerTileData,
    onImpression: () -> Unit,
    onClick: (BannerTileButton?) -> Unit = {},
    isStandalone: Boolean = false,
) {
    // Types without their own branch fall back to AdBannerView. EXPANDED receives neither onClick
    // nor modifier, and only COMPACT and the fallback receive the standalone flag.
    when (data.bannerType) {
        BannerType.POSTER -> renderBannerTile(
            data = data,
            onImpression = onImpression,
            onClick = onClick,
            modifier = modifier,
        )
        BannerType.CONTEXT -> renderImpressionBanner(
            data = data,
            onImpression = onImpression,
            onClick = onClick,
            modifier = modifier,
        )
        BannerType.EXPANDED -> renderTileCard(
            data = data,
            onImpression = onImpression,
        )
        BannerType.COMPACT -> renderBannerView(
            data = data,
            onImpression = onImpression,
            onClick = onClick,
            modifier = modifier,
            isStandaloneTile = isStandalone,
        )
        BannerType.STICKER -> renderBannerSection(
            data = data,
            onImpression = onImpression,
            onClick = onClick,
            modifier = modifier,
        )
        else -> AdBannerView(
            data = data,
            isStandaloneTile = isStandalone,
            onImpression = onImpression,
            onClick = onClick,
            modifier = modifier,
        )
    }
}

fun buildTitle(data: VnuBannerTileData): String {
    val firstButton = data.buttons?.firstOrNull()
    // A non-null accessibilityLabel is used as it stands. Otherwise the title is joined with the
    // text and the first button's text using ", ": title "Sale", text "Today" and button "Buy"
    // give "Sale, Today, Buy". Null parts are skipped.
    return data.accessibilityLabel ?: buildString {
        append(data.accessibilityTitle)

        data.text?.let { append(", $it") }
        firstButton?.let { append(", ${it.text}") }
    }
}

@Composable
fun themeColors(textTheme: ThemeMode): BannerTextColors =
    when (textTheme) {
        // DARK uses the dark-theme text colors; every other mode uses the default pair.
        ThemeMode.DARK -> BannerTextColors(
            mainTextColor = ButtonLocals.current.darkThemeMainText,
            descTextColor = ButtonLocals.current.darkThemeDescText,
        )
        else -> BannerTextColors(
            mainTextColor = ButtonLocals.current.defaultMainText,
            descTextColor = ButtonLocals.current.defaultDescText,
        )
    }
