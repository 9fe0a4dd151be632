/*
 * Draws the banner without padding, then a slider of the items underneath it, both inside the
 * caller's layout.
 */
package app.dynamicpage

import androidx.compose.runtime.Composable
import androidx.paging.compose.LazyPagingItems
import app.common.GlobalActions
import app.compose.screens.ContentItem
import listing.BannerHeaderStyle
import listing.ListSettings
import app.dynamicpage.SliderList
import be.zaltator.vrtnu.data.models.DynamicPageComponent

/**
 * The banner's header style is passed to the slider as bannerStyle, so the slider can take the
 * banner's colours.
 */
internal fun BannerSliderContent(
    banner: DynamicPageComponent.Banner,
    actions: GlobalActions,
    sliderState: ListSettings,
    pagingItems: LazyPagingItems<ContentItem>?,
    items: List<ContentItem>,
    height: Float,
    colors: BannerHeaderStyle,
): @Composable () -> Unit = {
    BannerItem(
        component = banner,
        globalActions = actions,
        hidePadding = true,
    )
    SliderList(
        sliderState,
        pagingItems,
        items = items,
        itemHeight = height,
        bannerStyle = colors
    )
}
