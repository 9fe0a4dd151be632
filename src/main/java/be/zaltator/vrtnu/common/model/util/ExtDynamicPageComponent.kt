/*
 * Chooses a banner tile style: compact banners are always COMPACT whatever their image type, while
 * others map POSTER and STICKER across and fall back to DEFAULT.
 */
package be.zaltator.vrtnu.common.model.util

import model.BannerImageType
import model.DynamicPageComponent
import tile.VnuBannerTileType

fun DynamicPageComponent.Banner.toVnuBannerTileType(): VnuBannerTileType =
    if (isCompact) {
        VnuBannerTileType.COMPACT
    } else {
        when (imageType) {
            BannerImageType.POSTER -> VnuBannerTileType.POSTER
            BannerImageType.STICKER -> VnuBannerTileType.STICKER
            else -> VnuBannerTileType.DEFAULT
        }
    }
