/*
 * Converts a paginated tile list object between JSON and PaginatedTileList. fromReader maps each
 * key by its index in responseNames into a nullable local. When the object's names run out, it
 * builds the result with listId and objectId required and the other twelve fields optional.
 * writeTo emits all fourteen keys in the same order, writing JSON null for absent values. The
 * fromJson and toJson wrappers at the end forward to these two methods.
 */
package app.graphql

import app.components.BannerSize
import app.components.DisplayType
import app.components.TileListBannerPosition
import app.components.TileListContentType
import app.components.TileVariant2
import app.adapter.BannerSizeAdapter
import app.adapter.ColorEnumAdapter
import app.adapter.RegionEnumAdapter
import app.adapter.TileVariantAdapter
import app.adapter.TypeEnumAdapter
import com.apollographql.apollo.api.*
import app.graphql.api.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object TileAdapter4 {
    /**
     * There are fourteen names with indices 0 to 13, and the when branches in fromReader rely on
     * this exact order.
     */
    val responseNames = listOf(
        "displayType", "tileContentType", "tileVariant", "title",
        "listId", "objectId", "bannerSize", "actionItems",
        "sort", "paginatedItems", "banner",
        "bannerPosition", "trackingData", "expires"
    )

    /**
     * The reader must already be inside the object, because this method neither opens nor closes
     * it.
     */
    fun fromReader(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PaginatedTileList {
        var displayType: DisplayType? = null
        var tileContentType: TileListContentType? = null
        var tileVariant: TileVariant2? = null
        var title: String? = null
        var listId: String? = null
        var objectId: String? = null
        var bannerSize: BannerSize? = null
        var actionItems: List<PaginatedTileList.ActionItem2>? = null
        var sort: PaginatedTileList.Sort? = null
        var paginatedItems: PaginatedTileList.PaginatedItems? = null
        var banner: PaginatedTileList.Banner2? = null
        var bannerPosition: TileListBannerPosition? = null
        var trackingData: PaginatedTileList.TrackingData? = null
        var expires: Any? = null

        // A minimal input such as {"listId": "a", "objectId": "b"} falls straight through to the
        // else branch with every other field null; unknown keys are skipped by selectName.
        while (true) {
            when (reader.selectName(responseNames)) {
                // Each enum field is wrapped in nullable, so a JSON null yields null instead of
                // reaching the enum adapter.
                0 -> displayType = Adapters.nullable(TypeEnumAdapter).fromJson(reader, customScalarAdapters)
                1 -> tileContentType = Adapters.nullable(RegionEnumAdapter).fromJson(reader, customScalarAdapters)
                2 -> tileVariant = Adapters.nullable(TileVariantAdapter).fromJson(reader, customScalarAdapters)
                3 -> title = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // These two are checked by missingField in the else branch. listId is checked
                // first, so when both are absent the error names listId.
                4 -> listId = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                5 -> objectId = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                6 -> bannerSize = Adapters.nullable(BannerSizeAdapter).fromJson(reader, customScalarAdapters)
                // Here the list elements are not nullable, and each element is a buffered object
                // parsed by TypedValueAdapter.
                7 -> actionItems = Adapters.nullable(
                    Adapters.list(
                        ObjectAdapter(TypedValueAdapter, true)
                    )
                ).fromJson(reader, customScalarAdapters)
                8 -> sort = Adapters.nullable(ObjectAdapter(PaginatedTileListAdapter3, true)).fromJson(reader, customScalarAdapters)
                // sort, paginatedItems, banner and trackingData each go through a buffered
                // ObjectAdapter, so their inner adapters may rewind within the nested object.
                9 -> paginatedItems = Adapters.nullable(ObjectAdapter(TypenameHolderAdapter, true)).fromJson(reader, customScalarAdapters)
                10 -> banner = Adapters.nullable(ObjectAdapter(ItemAdapter, true)).fromJson(reader, customScalarAdapters)
                11 -> bannerPosition = Adapters.nullable(ColorEnumAdapter).fromJson(reader, customScalarAdapters)
                12 -> trackingData = Adapters.nullable(ObjectAdapter(TypenameMetaAdapter, true)).fromJson(reader, customScalarAdapters)
                // expires has no typed adapter: NullableAnyAdapter keeps the raw JSON value, such
                // as a string, number, map or list, as Any?.
                13 -> expires = Adapters.NullableAnyAdapter.fromJson(reader, customScalarAdapters)

                else ->
                    return PaginatedTileList(
                        displayType = displayType,
                        tileContentType = tileContentType,
                        tileVariant = tileVariant,
                        title = title,
                        listId = listId ?: missingField(reader, "listId"),
                        objectId = objectId ?: missingField(reader, "objectId"),
                        bannerSize = bannerSize,
                        actionItems = actionItems,
                        sort = sort,
                        paginatedItems = paginatedItems,
                        banner = banner,
                        bannerPosition = bannerPosition,
                        trackingData = trackingData,
                        expires = expires
                    )
            }
        }
    }

    /**
     * Writes names only, into an object the caller has opened. Keys come out in responseNames
     * order, so output read back by fromReader maps to the same fields.
     */
    fun writeTo(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PaginatedTileList) {
        writer.name("displayType")
        Adapters.nullable(TypeEnumAdapter).toJson(writer, customScalarAdapters, value.displayType)
        writer.name("tileContentType")
        Adapters.nullable(RegionEnumAdapter).toJson(writer, customScalarAdapters, value.tileContentType)
        writer.name("tileVariant")
        Adapters.nullable(TileVariantAdapter).toJson(writer, customScalarAdapters, value.tileVariant)
        writer.name("title")
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
        writer.name("listId")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.listId)
        writer.name("objectId")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.objectId)
        writer.name("bannerSize")
        Adapters.nullable(BannerSizeAdapter).toJson(writer, customScalarAdapters, value.bannerSize)
        writer.name("actionItems")
        // This chain must match the one fromReader uses for actionItems, so that written elements
        // have the shape the reader expects.
        Adapters.nullable(Adapters.list(ObjectAdapter(TypedValueAdapter, true))).toJson(
            writer,
            customScalarAdapters,
            value.actionItems
        )
        writer.name("sort")
        Adapters.nullable(ObjectAdapter(PaginatedTileListAdapter3, true)).toJson(writer, customScalarAdapters, value.sort)
        writer.name("paginatedItems")
        Adapters.nullable(ObjectAdapter(TypenameHolderAdapter, true)).toJson(
            writer,
            customScalarAdapters,
            value.paginatedItems
        )
        writer.name("banner")
        Adapters.nullable(ObjectAdapter(ItemAdapter, true)).toJson(writer, customScalarAdapters, value.banner)
        writer.name("bannerPosition")
        Adapters.nullable(ColorEnumAdapter).toJson(writer, customScalarAdapters, value.bannerPosition)
        writer.name("trackingData")
        Adapters.nullable(ObjectAdapter(TypenameMetaAdapter, true)).toJson(writer, customScalarAdapters, value.trackingData)
        // NullableAnyAdapter writes expires back out as whatever JSON structure it holds.
        writer.name("expires")
        Adapters.NullableAnyAdapter.toJson(writer, customScalarAdapters, value.expires)
    }

    /** The Adapter names of [fromReader] / [writeTo], as the component adapter calls them. */
    fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PaginatedTileList =
        fromReader(reader, customScalarAdapters)

    fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PaginatedTileList) =
        writeTo(writer, customScalarAdapters, value)
}
