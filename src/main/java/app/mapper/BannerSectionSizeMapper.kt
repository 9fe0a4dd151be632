/*
 * Maps a BannerSize to the BannerSectionSize of the same letters, xs through xl, and returns null
 * for any other BannerSize value.
 */
package app.mapper

import app.components.BannerSize
import be.zaltator.vrtnu.data.models.TileList.BannerSectionSize

object BannerSectionSizeMapper {
    fun toBannerSectionSize(size: BannerSize): BannerSectionSize? {
        return when (size) {
            BannerSize.xs -> BannerSectionSize.XS
            BannerSize.sm -> BannerSectionSize.SM
            BannerSize.md -> BannerSectionSize.MD
            BannerSize.lg -> BannerSectionSize.LG
            BannerSize.xl -> BannerSectionSize.XL
            else -> null
        }
    }
}
