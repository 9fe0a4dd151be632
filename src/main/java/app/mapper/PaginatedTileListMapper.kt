/*
 * Builds a paginated tile list component from a paginated list, or returns null when there is
 * nothing to show. Banner position, size, display type, content type, sort and tile variant are
 * each mapped only when present. Pagination comes from the list items.
 */
package app.mapper

import app.mapper.ActionItemMapper.toActionItem

import be.zaltator.vrtnu.data.models.TileVariant
import app.graphql.PaginatedListItems
import app.graphql.PaginatedTileList
import be.zaltator.vrtnu.data.models.Banner
import be.zaltator.vrtnu.data.models.DynamicPageComponent
import be.zaltator.vrtnu.data.models.TileList

fun PaginatedTileList.toPaginatedTileList(): DynamicPageComponent.TileList? {
    val listItems: PaginatedListItems = paginatedItems?.paginatedListItems ?: return null
    val edges = listItems.edges
    // Only an empty edges list returns null; null edges fall through and the list is still built.
    if (edges?.isEmpty() == true) {
        return null
    }
    val dynamicBannerPosition = bannerPosition?.let { toBannerPosition(it) }
    val position = dynamicBannerPosition ?: Banner.Position.NORMAL
    // The banner is mapped with the list's own position, then forced to the resolved one.
    val banner =
        banner?.banner?.toBanner(position = dynamicBannerPosition)?.copy(position = position)
    // Action items that the mapper returns null for are dropped.
    val actionItems = actionItems?.mapNotNull { it.actionItem.toActionItem() }
    val tileList =
        TileList.Paginated(
            listId = listId,
            objectId = objectId,
            bannerSize = bannerSize?.let { toBannerSectionSize(it) },
            displayType = displayType?.toDisplayType(),
            ebaBaseData = trackingData?.ebaTrackingData?.data,
            ebaTriggers = trackingData?.ebaTrackingData?.toEbaTriggers().orEmpty(),
            title = title,
            actionItems = actionItems,
            banner = banner,
            contentType = tileContentType?.let { toContentType(it) },
            pagination = listItems.toPagination(),
            sort = sort?.sort?.toSort(listId),
            tileVariant = tileVariant?.let { TileVariant.from(it.rawValue) },
        )
    // The expiry is handed on as a nullable Long alongside the list.
    return DynamicPageComponent.TileList(tileList, expires as Long?)
}
