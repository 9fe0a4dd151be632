package app.compose.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.brush.IconSource
import app.brush.ScreenBreakpoint
import app.brush.currentBreakpoint
import app.button.IconTextButton
import app.compose3.AudioTile
import app.compose3.CommonVideoTile
import app.compose3.HorizontalAudioTile
import app.compose3.ProgrammeTile
import app.compose3.renderMusicItem
import app.compose3.renderNumberedTile
import app.compose3.renderSquareRadio
import app.compose3.renderVerticalAudioEpisode
import app.compose3.renderVerticalVideo
import app.model.item.ArtworkVariant
import app.model.item.LocalAppColors
import ads.banner.BannerDispatcher
import ads.banner.BannerType
import ads.banner.VnuBannerTileData

@Composable
fun renderCardConfig(
    config: UiItem.Banner2,
    modifier: Modifier = Modifier
) {
    // Falls back to the theme's banner background when the content has none
    val background = config.content.background ?: LocalAppColors.current.defaultBannerBackground()

    // The variant checks run in order, so a compact banner is COMPACT whatever its artwork
    // variant; POSTER and STICKER apply only to non-compact content.
    val data = VnuBannerTileData(
        header1 = config.content.header1,
        variant = when {
            config.content.isCompact -> BannerType.COMPACT
            config.content.artworkVariant == ArtworkVariant.POSTER -> BannerType.POSTER
            config.content.artworkVariant == ArtworkVariant.STICKER -> BannerType.STICKER
            else -> BannerType.DEFAULT
        },
        header2 = config.content.header2,
        shouldFillMaxWidth = true,
        background = background,
        isHighlighted = config.content.isHighlighted,
        description = config.content.description,
        action = config.content.action,
        header3 = config.content.header3,
        isBannerItem = config.isBannerItem,
        shouldContinueToNextScreen = config.shouldContinueToNextScreen,
        imageUrl = config.content.imageUrl,
        logoUrl = config.content.logoUrl,
        label = config.content.label,
        badge = config.content.badge,
        id = config.content.id,
        link = config.content.link,
        tags = config.content.tags,
        buttons = config.content.buttons,
    )

    // Tapping the content fires onClick; the position-history callback fires the separate
    // actionTrigger.
    BannerDispatcher.renderBanner(
        modifier = modifier,
        onContentClicked = { config.onClick.onTrigger() },
        onTriggerPlaquettePositionHistory = {
            config.actionTrigger.onTrigger()
        },
        data = data
    )
}

@Composable
fun renderDetailConfig(
    config: UiItem.Button2,
    modifier: Modifier = Modifier
) {
    // An icon is passed only when its URL is present; a null URL leaves that side without an icon.
    val iconLeft = config.content.icon?.let { IconSource.UrlIcon(it) }
    val iconRight =   config.content.iconRight?.let {  IconSource.UrlIcon(it) }

    // Items start-aligned only when there is a left icon and no right icon; no icons, a right icon
    // only, or both give SpaceBetween.
    IconTextButton(
            text = config.content.label,
            onClick = { config.onClick.onTrigger() },
            leftIconSource = iconLeft ,
            rightIconSource = iconRight,
            background = config.content.colors,
            modifier = modifier.fillMaxWidth(),
            horizontalArrangement = if(config.content.icon  != null && config.content.iconRight == null) Arrangement.Start else Arrangement.SpaceBetween
        )
}

@Composable
fun renderConfig(
    config: UiItem,
    modifier: Modifier = Modifier,
    breakpoint: ScreenBreakpoint = currentBreakpoint()
) {
    when (config) {
        is UiItem.Channel2 -> TvChannelTile(config = config)
        is UiItem.Banner2 -> renderCardConfig(config, modifier)
        is UiItem.Button2 -> renderDetailConfig(config, modifier)
        is UiItem.Program2 -> {
            // Orientation is checked first, so a horizontal radio programme still gets
            // ProgrammeTile; only non-horizontal radios get the square radio tile.
            if (config.scrollDirection == Orientation.HORIZONTAL) {
                ProgrammeTile(config, modifier)
            } else if (config.item is ContentItem.MetaContentItem.MetaRadio) {
                renderSquareRadio(config, modifier)
            }else{
                renderNumberedTile(config, modifier)
            }
        }

        is UiItem.Video -> {
            // Horizontal lists get the common tile; every other direction gets the vertical
            // layout.
            if (config.scrollDirection == Orientation.HORIZONTAL) {
                CommonVideoTile(config, modifier)
            } else {
                renderVerticalVideo(config, modifier)
            }
        }

        is UiItem.Audio -> AudioTile(config)
        is UiItem.AudioEpisode -> {
            // The same orientation rule as for videos: horizontal or vertical episode tile.
            if (config.scrollDirection == Orientation.HORIZONTAL) {
                HorizontalAudioTile(config, modifier)
            } else {
                renderVerticalAudioEpisode(config, modifier)
            }
        }
        is UiItem.Song -> renderMusicItem(config, modifier)
    }
}
