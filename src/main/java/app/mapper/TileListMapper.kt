/*
 * Turns a LazyTileList into a lazy TileList component that carries its list id, its display
 * settings and its eba tracking data.
 */
package app.mapper

import app.graphql.LazyTileList
import be.zaltator.vrtnu.data.models.DynamicPageComponent
import be.zaltator.vrtnu.data.models.TileList

fun LazyTileList.toTileList(): DynamicPageComponent.TileList {
    val displayType = displayType?.toDisplayType()

    val ebaTrackingData = trackingData?.ebaTrackingData

    // Without tracking data there are no triggers, so an empty list is passed instead of null.
    val ebaTriggers = ebaTrackingData?.toEbaTriggers() ?: emptyList()
    val ebaData = ebaTrackingData?.data

    val bannerSize = bannerSize?.toBannerSectionSize()
    val dataModel = TileList.Lazy(
        listId = listId,
        objectId = objectId,
        ebaTriggers = ebaTriggers,
        ebaBaseData = ebaData,
        bannerSize = bannerSize,
        displayType = displayType,
        title = title
    )
    return DynamicPageComponent.TileList(dataModel)
}
