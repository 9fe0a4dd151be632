/*
 * Turns each UiItem variant into its composable. Banners and buttons are adapted here to the
 * banner library's data and to VnuButton. The other variants go to tile composables chosen by item
 * type and, for programmes and videos, by orientation. Click and impression callbacks stay in the
 * item's actions and are invoked only when set.
 */
package app.compose.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.brush.IconSource
import app.brush.ScreenBreakpoint
import app.brush.currentBreakpoint
import app.button.VnuButton
import app.compose3.EventCard
import app.compose3.Container
import app.compose3.TileContent
import app.compose3.VerticalVideoTile
import app.compose3.renderNumberedTile
import app.compose3.renderSquareTile
import app.compose3.renderTile
import app.model.item.ArtworkVariant
import app.ui.utils.LocalTokenSet as LocalAppColors
import ads.banner.BannerType
import ads.banner.VnuBannerTileData
import ads.banner.renderBanner

@Composable
fun renderCardConfig(
    config: UiItem.Banner2,
    modifier: Modifier = Modifier
) {
    val content = config.data
    // Falls back to the theme's banner background when the content has none
    val background = content.backgroundColor ?: LocalAppColors.current.bannerBackground

    // Copies the content fields into the banner library's model, together with the resolved
    // background colour.
    val data = VnuBannerTileData(
        brand = content.brand,
        bannerType = when {
            // The branches are checked in order, so a compact layout wins over the artwork
            // variant. A compact poster banner becomes COMPACT, not POSTER.
            content.compactLayout -> BannerType.COMPACT
            content.tileVariant == ArtworkVariant.POSTER -> BannerType.POSTER
            content.tileVariant == ArtworkVariant.STICKER -> BannerType.STICKER
            else -> BannerType.DEFAULT
        },
        accessibilityLabel = content.accessibilityLabel,
        backgroundColor = background,
        hasAction = content.hasAction,
        imageContentDescription = content.imageContentDescription,
        image = content.image,
        titleArtUrl = content.titleArtUrl,
        isBannerInGrid = config.isBannerInGrid,
        isStandalone = config.isStandalone,
        logoUrl = content.logoUrl,
        subtitle = content.subtitle,
        text = content.description,
        textTheme = content.textTheme,
        title = content.title,
        accessibilityTitle = content.accessibilityTitle,
        labelMeta = content.labelMeta,
        buttons = content.buttons,
    )

    // Tapping the banner (or its only button) runs the tile's click; its impression is reported
    // once it shows.
    renderBanner(
        modifier = modifier,
        data = data,
        onImpression = { content.actions.onImpression?.invoke() },
        onClick = { button -> button?.action?.invoke() ?: content.actions.onClick?.invoke(content) },
        isStandalone = config.isStandalone,
    )
}

/**
 * Converts icon names to key icons and passes the button mode as the variant. A click hands the
 * item's content to its onClick if one is set.
 */
@Composable
fun renderDetailConfig(
    config: UiItem.Button2,
    modifier: Modifier = Modifier
) {
    val content = config.data
    // An icon is passed only when its name is present; a null name leaves that side without an icon.
    val iconLeft = content.iconLeft?.let { IconSource.KeyIcon(it) }
    val iconRight = content.iconRight?.let { IconSource.KeyIcon(it) }

    // Contents are start-aligned only when there is a left icon and no right icon. Otherwise they
    // are spread with SpaceBetween, so a right-only icon sits at the far end.
    VnuButton(
        modifier = modifier.fillMaxWidth(),
        text = content.title,
        variant = content.buttonMode,
        iconLeft = iconLeft,
        iconRight = iconRight,
        alignment = if (content.iconLeft != null && content.iconRight == null) Arrangement.Start else Arrangement.SpaceBetween,
        onClick = { content.actions.onClick?.invoke(content) },
    )
}

@Composable
fun renderConfig(
    config: UiItem,
    modifier: Modifier = Modifier,
    breakpoint: ScreenBreakpoint = currentBreakpoint()
) {
    // Picks one composable per item type. The modifier reaches every branch except Audio, whose
    // Container gets only the item.
    when (config) {
        is UiItem.Channel2 -> ProfileLinkTile(modifier = modifier, config = config)
        is UiItem.Banner2 -> renderCardConfig(config, modifier)
        is UiItem.Button2 -> renderDetailConfig(config, modifier)
        is UiItem.Program2 -> {
            // Only non-horizontal radios get the square radio tile; every other programme gets
            // the programme tile.
            if (config.orientation != Orientation.HORIZONTAL && config.data is ContentItem.MetaContentItem.Radio) {
                // A vertical radio item takes this branch. A horizontal radio, or any non-radio
                // content, goes to the numbered tile.
                renderSquareTile(config, modifier)
            } else {
                renderNumberedTile(config, modifier)
            }
        }

        is UiItem.Video -> {
            // Horizontal videos get the standard tile, and every other orientation gets the
            // vertical video tile.
            if (config.orientation == Orientation.HORIZONTAL) {
                TileContent(config, modifier)
            } else {
                VerticalVideoTile(config, modifier)
            }
        }

        is UiItem.Audio -> Container(config)
        // The episode tile lays itself out by the item's orientation.
        is UiItem.AudioEpisode -> renderTile(config, modifier)
        is UiItem.Song -> EventCard(config, modifier)
    }
}
