/*
 * Builds tile list components and channel navigation from a static tile list. toStaticTileList
 * maps each optional metadata field only when present and keeps the mappable tiles as an immutable
 * list. toEpgChannelNavigation instead takes the title, brand, logos, action and active state from
 * each content tile.
 */
package app.mapper

import app.mapper.ActionItemMapper.toActionItem

import be.zaltator.vrtnu.data.models.TileVariant
import app.graphql.StaticTileList
import be.zaltator.vrtnu.data.models.Banner
import be.zaltator.vrtnu.data.models.DynamicPageComponent
import be.zaltator.vrtnu.data.models.EpgChannelNavigation
import be.zaltator.vrtnu.data.models.TileList
import kotlinx.collections.immutable.toImmutableList as toTileSet

fun StaticTileList.toStaticTileList(): DynamicPageComponent.TileList? {
    // Both a null and an empty items list return null, so no empty component is produced.
    val items = items?.takeIf { it.isNotEmpty() } ?: return null

    val dynamicBannerPosition = bannerPosition?.let { toBannerPosition(it) }
    val banner =
        banner?.banner?.toBanner(position = dynamicBannerPosition ?: Banner.Position.NORMAL)
    val actionItems = actionItems?.mapNotNull { it.actionItem.toActionItem() }
    // Null items and tiles that toTile cannot map are dropped, so the list can hold fewer tiles
    // than the source, possibly none.
    val staticTileList =
        TileList.Static(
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
            items =
                items
                    .mapNotNull { item -> item?.tile?.toTile() }
                    .toTileSet(),
            sort = sort?.sort?.toSort(listId),
            tileVariant = tileVariant?.let { TileVariant.from(it.rawValue) },
        )
    return DynamicPageComponent.TileList(staticTileList, expires as Long?)
}

fun StaticTileList.toEpgChannelNavigation(): EpgChannelNavigation? {
    // Only a null items list returns null; an empty one yields navigation with no items.
    val items = this.items ?: return null
    return EpgChannelNavigation(
        items =
            items.mapNotNull {
                val contentTile = it?.tile?.contentTile
                val brandLogos = contentTile?.brandLogos
                val logo = brandLogos?.firstOrNull()?.colorOnColor
                val logoMono = brandLogos?.firstOrNull()?.mono
                // An entry is skipped unless it has a content tile whose first brand logo carries
                // both a colour and a mono logo.
                if (contentTile == null || logo == null || logoMono == null) {
                    null
                } else {
                    EpgChannelNavigation.Item(
                        title = contentTile.title,
                        brand = contentTile.brand,
                        colorLogo = logo,
                        monoLogo = logoMono,
                        action = toAction(contentTile.action?.action),
                        active = contentTile.active ?: false,
                    )
                }
            },
    )
}
