/*
 * Turns a StaticTileList into JSON and back for a GraphQL response. fromJson takes the object's
 * fields in whatever order they arrive, matching each name against RESPONSE_NAMES_15 and handing
 * enums, lists and nested objects to their own adapters, then builds the result once the loop
 * ends. Three fields, objectId, listId and componentType, are required and go to missingField when
 * absent; the other twelve default to null. toJson writes all fifteen names in a fixed order,
 * nulls included, and read and write only forward to the two overrides. Neither method opens or
 * closes the enclosing object, so the caller must do that.
 */
package app.graphql

import com.apollographql.apollo.api.*
import app.adapter.BannerSizeEnumAdapter
import app.adapter.ColorEnumAdapter
import app.adapter.RegionEnumAdapter
import app.adapter.TileVariantEnumAdapter
import app.adapter.TypeEnumAdapter
import app.components.BannerSize
import app.components.ComponentType
import app.components.DisplayType
import app.components.TileListBannerPosition
import app.components.TileListContentType
import app.components.TileVariant2
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object ComponentAdapter4 : Adapter<StaticTileList> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): StaticTileList {
        // Every field starts as null, so after the loop a nullable field that was absent cannot be
        // told apart from one sent as JSON null; only the required ones are checked.
        var title: String? = null
        var objectId: String? = null
        var listId: String? = null
        var componentType: ComponentType? = null
        var displayType: DisplayType? = null
        var tileContentType: TileListContentType? = null
        var tileVariant: TileVariant2? = null
        var bannerSize: BannerSize? = null
        var actionItems: List<StaticTileList.ActionItem>? = null
        var sort: StaticTileList.Sort? = null
        var items: List<StaticTileList.Item>? = null
        var banner: StaticTileList.Banner? = null
        var bannerPosition: TileListBannerPosition? = null
        var trackingData: StaticTileList.TrackingData? = null
        var expires: Any? = null
        while (true) {
            // selectName yields the position of the current name in RESPONSE_NAMES_15, so each
            // branch number must match that list's order; for example, index 3 is componentType. A
            // result with no branch falls to else and ends the loop.
            when (reader.selectName(RESPONSE_NAMES_15)) {
                0 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> objectId = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> listId = StringAdapter.fromJson(reader, customScalarAdapters)
                3 -> {
                    // nextString()!! throws a NullPointerException on a JSON null, so
                    // componentType must carry a string; the match against rawValue is exact, so a
                    // value that differs only in case also becomes UNKNOWN__.
                    val rawValue = reader.nextString()!!
                    // Unrecognized raw values fall back to UNKNOWN__
                    componentType = ComponentType.entries.find { it.rawValue == rawValue } ?: ComponentType.UNKNOWN__
                }
                // Unlike componentType, the enum fields here and at index 12 go through nullable
                // wrappers, so a JSON null leaves them null.
                4 -> displayType = TypeEnumAdapter.nullable().fromJson(reader, customScalarAdapters)
                5 -> tileContentType = RegionEnumAdapter.nullable().fromJson(reader, customScalarAdapters)
                6 -> tileVariant = TileVariantEnumAdapter.nullable().fromJson(reader, customScalarAdapters)
                7 -> bannerSize = BannerSizeEnumAdapter.nullable().fromJson(reader, customScalarAdapters)
                // obj(true) buffers each nested object so its adapter can rewind it. Here the list
                // may be null but its elements may not, as in items.
                8 -> actionItems = StaticTileListActionItemAdapter.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
                // sort, banner and trackingData are single objects, buffered like the list
                // elements but with no list step, and null when absent.
                9 -> sort = ModuleAdapter3.obj(true).nullable().fromJson(reader, customScalarAdapters)
                10 -> items = SectionAdapter2.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
                11 -> banner = TypedComponentAdapter4.obj(true).nullable().fromJson(reader, customScalarAdapters)
                12 -> bannerPosition = ColorEnumAdapter.nullable().fromJson(reader, customScalarAdapters)
                13 -> trackingData = BaseAdapter2.obj(true).nullable().fromJson(reader, customScalarAdapters)
                14 -> expires = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Required fields are checked only here, after the whole object has been read, so their
        // position in the JSON does not matter; a missing one reaches missingField with the reader
        // and that field's name.
        return StaticTileList(
            title = title,
            objectId = objectId ?: missingField(reader, "objectId"),
            listId = listId ?: missingField(reader, "listId"),
            componentType = componentType ?: missingField(reader, "componentType"),
            displayType = displayType,
            tileContentType = tileContentType,
            tileVariant = tileVariant,
            bannerSize = bannerSize,
            actionItems = actionItems,
            sort = sort,
            items = items,
            banner = banner,
            bannerPosition = bannerPosition,
            trackingData = trackingData,
            expires = expires,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: StaticTileList,
    ) {
        // Names are written in the same order as RESPONSE_NAMES_15, and each value goes through
        // the same adapter that fromJson uses for that field.
        writer.name("title")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
        writer.name("objectId")
        StringAdapter.toJson(writer, customScalarAdapters, value.objectId)
        writer.name("listId")
        StringAdapter.toJson(writer, customScalarAdapters, value.listId)
        writer.name("componentType")
        // componentType is non-null on StaticTileList, so its raw string is written directly, with
        // no null handling.
        writer.value(value.componentType.rawValue)
        writer.name("displayType")
        TypeEnumAdapter.nullable().toJson(writer, customScalarAdapters, value.displayType)
        writer.name("tileContentType")
        RegionEnumAdapter.nullable().toJson(writer, customScalarAdapters, value.tileContentType)
        writer.name("tileVariant")
        TileVariantEnumAdapter.nullable().toJson(writer, customScalarAdapters, value.tileVariant)
        writer.name("bannerSize")
        BannerSizeEnumAdapter.nullable().toJson(writer, customScalarAdapters, value.bannerSize)
        writer.name("actionItems")
        StaticTileListActionItemAdapter.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.actionItems)
        writer.name("sort")
        ModuleAdapter3.obj(true).nullable().toJson(writer, customScalarAdapters, value.sort)
        writer.name("items")
        SectionAdapter2.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.items)
        writer.name("banner")
        TypedComponentAdapter4.obj(true).nullable().toJson(writer, customScalarAdapters, value.banner)
        writer.name("bannerPosition")
        ColorEnumAdapter.nullable().toJson(writer, customScalarAdapters, value.bannerPosition)
        writer.name("trackingData")
        BaseAdapter2.obj(true).nullable().toJson(writer, customScalarAdapters, value.trackingData)
        writer.name("expires")
        NullableAnyAdapter.toJson(writer, customScalarAdapters, value.expires)
    }

    /**
     * The order here sets the indexes selectName returns and the when branches in fromJson;
     * inserting or reordering a name means renumbering those branches.
     */
    private val RESPONSE_NAMES_15: List<String> = listOf(
        "title",
        "objectId",
        "listId",
        "componentType",
        "displayType",
        "tileContentType",
        "tileVariant",
        "bannerSize",
        "actionItems",
        "sort",
        "items",
        "banner",
        "bannerPosition",
        "trackingData",
        "expires",
    )

    /** The names the channel navigation adapters (app.graphql.adapter) call [fromJson] / [toJson] by. */
    fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StaticTileList = fromJson(reader, customScalarAdapters)

    /**
     * Like read, this keeps no state and only forwards to toJson, so both pairs of names give the
     * same output.
     */
    fun write(writer: com.apollographql.apollo.api.json.JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StaticTileList) =
        toJson(writer, customScalarAdapters, value)
}
