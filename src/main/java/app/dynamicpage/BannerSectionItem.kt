/*
 * Draws a content list as one lazy-list item. An empty list draws nothing. A non-empty list gets
 * slider settings built from the section size and tile variant. If rounded is false, the list
 * shows as a plain slider. If rounded is true, it is wrapped in a ListSection whose colour, banner
 * type and header style come from the banner's data.
 */
package app.dynamicpage

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.paging.compose.LazyPagingItems
import ads.banner.BannerType
import app.common.GlobalActions
import app.dynamicpage.toArtworkVariant
import app.dynamicpage.toScreenSize
import app.compose.screens.ContentItem
import app.model.item.ThemeMode
import listing.BannerHeaderStyle
import listing.ItemLayout
import app.dynamicpage.ListSection
import listing.ListSettings
import listing.ContentType as ListStyle
import app.dynamicpage.SliderList
import app.ui.utils.ButtonLocals
import app.ui.utils.StringUtils
import be.zaltator.vrtnu.data.models.DynamicPageComponent
import be.zaltator.vrtnu.data.models.TileList
import be.zaltator.vrtnu.data.models.TileVariant

internal fun BannerSectionItem(
    items: List<ContentItem>,
    sectionSize: TileList.BannerSectionSize?,
    variant: TileVariant?,
    title: String,
    style: ListStyle,
    rounded: Boolean,
    banner: DynamicPageComponent.Banner?,
    pagingItems: LazyPagingItems<ContentItem>?,
    height: Float,
    compact: Boolean,
    actions: GlobalActions
): @Composable LazyItemScope.() -> Unit = {
    if (items.isNotEmpty()) {
        // appearance and dimensions stay null when sectionSize or variant is absent.
        val settings = ListSettings(
            title = title,
            layout = ItemLayout.SLIDER,
            contentType = style,
            appearance = sectionSize?.toScreenSize(),
            dimensions = variant?.toArtworkVariant(),
        )
        // The rounded path requires a non-null banner, because banner!! throws otherwise. The
        // compact flag is only used by the plain slider.
        if (rounded) {
            val textTheme = fromTheme(banner!!.data.textTheme)
            // A background colour string goes through parseColorOrDefault. Without a background
            // colour, the focused list-item colour from ButtonLocals is used.
            val assetColor = banner.data.backgroundColor?.let {
                StringUtils.parseColorOrDefault(it)
            } ?: ButtonLocals.current.listItemFocused
            val bannerStyle = BannerHeaderStyle(
                textTheme,
                assetColor
            )
            ListSection(
                color = assetColor,
                bannerType = when {
                    // Branch order decides the type: compactLayout wins over the tile variant. For
                    // example, compactLayout true with POSTER gives COMPACT.
                    banner.data.compactLayout -> BannerType.COMPACT
                    banner.data.tileVariant == TileVariant.POSTER -> BannerType.POSTER
                    banner.data.tileVariant == TileVariant.STICKER -> BannerType.STICKER
                    else -> BannerType.DEFAULT
                },
                content = BannerSliderContent(
                    banner,
                    actions,
                    settings,
                    pagingItems,
                    items,
                    height,
                    bannerStyle
                )
            )
        } else {
            SliderList(settings, pagingItems, items, height, compact)
        }
    }
}
