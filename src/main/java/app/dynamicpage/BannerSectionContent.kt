package app.dynamicpage

import androidx.compose.foundation.lazy.LazyListScope
import androidx.paging.compose.LazyPagingItems
import app.common.GlobalActions
import app.compose.screens.ContentItem
import listing.ContentType as ListStyle
import be.zaltator.vrtnu.data.models.DynamicPageComponent
import be.zaltator.vrtnu.data.models.TileList
import be.zaltator.vrtnu.data.models.TileVariant

/**
 * Emits optional leading content, then the banner section item, in that order. The section item
 * still takes a slot when it draws nothing.
 */
internal fun BannerSectionContent(
    items: List<ContentItem>,
    sectionSize: TileList.BannerSectionSize?,
    variant: TileVariant?,
    title: String,
    style: ListStyle,
    rounded: Boolean,
    banner: DynamicPageComponent.Banner?,
    pagingItems: LazyPagingItems<ContentItem>?,
    actions: GlobalActions,
    height: Float,
    compact: Boolean,
    content: (LazyListScope.() -> Unit)?,
): LazyListScope.() -> Unit = {
    content?.invoke(this)
    item(
        content = BannerSectionItem(
            items,
            sectionSize,
            variant,
            title,
            style,
            rounded,
            banner,
            pagingItems,
            height,
            compact,
            actions
        )
    )
}
