package ads.banner

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.clearAndSetSemantics
import app.button.ScaledText
import app.button.TextBadge
import app.button.TextStyleOption
import app.model.item.MetaData2
import app.model.item.ThemeMode
import app.theme.ConfigValues

/** The text theme of the banner AdBanner draws (its details take no theme of their own); AdBannerView provides it. */
internal val LocalBannerTextTheme = staticCompositionLocalOf { ThemeMode.LIGHT }

/** AdBanner's spoken description of a banner: the same text as [buildTitle]. */
fun bannerDescription(data: VnuBannerTileData): String = buildTitle(data)

/**
 * AdBanner's top badge. This banner model carries its labels in labelMeta (drawn with the
 * details), and no separate badge.
 */
val VnuBannerTileData.badge: MetaData2? get() = null

/** The button a tap on the whole banner stands for: its only button (AdBanner makes the tile clickable only then). */
val VnuBannerTileData.action: BannerTileButton? get() = buttons?.singleOrNull()

/** A label badge of a banner (its value, else its short value); [large] picks the regular size. */
@Composable
fun LabelBadge(badge: MetaData2, large: Boolean) {
    val text = badge.value ?: badge.shortValue ?: return
    TextBadge(
        text = text,
        kind = if (large) app.button.TileSize.REGULAR else app.button.TileSize.SMALL,
        source = badge.type,
    )
}

/**
 * The details of AdBanner: labels (and the badge), title art or title, subtitle, text and buttons;
 * on a landscape phone the labels and subtitle are left out to keep the banner low.
 */
@Composable
fun BannerDetails(
    title: String,
    titleArtUrl: String?,
    text: String?,
    subtitle: String?,
    labelMeta: List<MetaData2>?,
    badge: MetaData2? = null,
    buttons: List<BannerTileButton>?,
    dimens: ConfigValues,
    isPhoneLandscape: Boolean,
    isCompactLayout: Boolean = false,
) {
    VnuTextComponent(
        title = title,
        subtitle = if (isPhoneLandscape) null else subtitle,
        text = text,
        textTheme = LocalBannerTextTheme.current,
        labelMeta = if (isPhoneLandscape) null else labelMeta,
        titleArtUrl = titleArtUrl,
        buttons = buttons,
        layoutSpec = dimens,
        isCentered = false,
    )
}

/** The details laid over a standalone banner's image: labels and the title; the footer holds the rest. */
@Composable
fun BannerDetailsColumn(
    modifier: Modifier,
    title: String,
    titleArtUrl: String?,
    text: String?,
    subtitle: String?,
    labelMeta: List<MetaData2>?,
    buttons: List<BannerTileButton>?,
    dimens: ConfigValues,
    isPhoneLandscape: Boolean,
) {
    Column(modifier.fillMaxWidth()) {
        VnuTextComponent(
            title = title,
            subtitle = null,
            text = null,
            textTheme = LocalBannerTextTheme.current,
            labelMeta = if (isPhoneLandscape) null else labelMeta,
            titleArtUrl = titleArtUrl,
            buttons = null,
            layoutSpec = dimens,
            isCentered = false,
        )
    }
}

/** The footer under a standalone banner's image: the badge, subtitle, text and buttons. */
@Composable
fun BannerFooter(
    text: String?,
    badge: MetaData2?,
    subtitle: String?,
    buttons: List<BannerTileButton>?,
    dimens: ConfigValues,
    isPhoneLandscape: Boolean,
) {
    val colors = themeColors(LocalBannerTextTheme.current)
    Column(Modifier.fillMaxWidth()) {
        if (badge != null && !isPhoneLandscape) {
            LabelBadge(badge, false)
            Spacer(Modifier.height(dimens.badgeSpacing()))
        }
        if (!subtitle.isNullOrEmpty()) {
            ScaledText(
                text = subtitle,
                style = TextStyleOption.NamedStyle(dimens.subtitleStyle()),
                color = colors.mainTextColor,
                modifier = Modifier.clearAndSetSemantics { }.fillMaxWidth(),
            )
        }
        if (!text.isNullOrEmpty()) {
            ScaledText(
                text = text,
                style = TextStyleOption.NamedStyle(dimens.bodyStyle()),
                color = colors.descTextColor,
                modifier = Modifier.clearAndSetSemantics { }.fillMaxWidth(),
            )
        }
        if (!buttons.isNullOrEmpty()) {
            BannerButtons(buttons, hasText = !text.isNullOrEmpty(), layoutSpec = dimens)
        }
    }
}
