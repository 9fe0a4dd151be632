/*
 * StaticTileList holds the data of one tile-list fragment. It has two required ids and a component
 * type, optional display and banner settings, and nested wrappers. Each wrapper pairs a
 * `__typename` with the object it carries: a tile, an action item, a banner, a sort option or
 * tracking data.
 */
package app.graphql

import com.apollographql.apollo.api.*
import app.components.BannerSize
import app.components.ComponentType
import app.components.DisplayType
import app.components.TileListBannerPosition
import app.components.TileListContentType
import app.components.TileVariant2
import com.apollographql.apollo.api.Fragment.Data

data class StaticTileList(
	val title: String?,
	val objectId: String,
	val listId: String,
	val componentType: ComponentType,
	val displayType: DisplayType?,
	val tileContentType: TileListContentType?,
	val tileVariant: TileVariant2?,
	val bannerSize: BannerSize?,
	val actionItems: List<ActionItem>?,
	val sort: Sort?,
	val items: List<Item>?,
	val banner: Banner?,
	val bannerPosition: TileListBannerPosition?,
	val trackingData: TrackingData?,
	val expires: Any?
) : Data {
	/**
	 * A null `items` list and an empty one are different states, because each element is always
	 * present but the list itself may be absent.
	 */
	data class Item(
		val __typename: String,
		val tile: Tile2
	)
	data class ActionItem(
		val __typename: String,
		val actionItem: app.graphql.ActionItem2
	)
	data class Banner(
		val __typename: String,
		val banner: app.graphql.Banner2
	)
	data class Sort(
		val __typename: String,
		val sort: SortOption
	)
	data class TrackingData(
		val __typename: String,
		val ebaTrackingData: EbaTrackingData
	)
}
