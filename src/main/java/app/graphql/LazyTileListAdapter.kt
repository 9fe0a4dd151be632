/*
 * Maps a LazyTileList to and from a flat JSON object with seven named fields. fromJson takes the
 * fields in whatever order they arrive and matches each one by its position in RESPONSE_NAMES.
 * After the loop it requires listId and objectId and leaves the other five optional. toJson always
 * writes all seven names in list order and emits JSON null for absent optional values.
 */
package app.graphql

import app.components.BannerSize
import app.components.DisplayType
import app.components.TileListTileOrientation
import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.Adapter
import app.graphql.api.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectAdapter as i0_2
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.adapter.EnumAdapterD
import app.adapter.LocaleEnumAdapter
import app.adapter.TypeEnumAdapter

object LazyTileListAdapter : Adapter<LazyTileList> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): LazyTileList {
        // Every field starts null so that a key missing from the JSON can be detected; only listId
        // and objectId are checked after the loop.
        var listId: String? = null
        var title: String? = null
        var objectId: String? = null
        var displayType: DisplayType? = null
        var bannerSize: BannerSize? = null
        var tileOrientation: TileListTileOrientation? = null
        var trackingData: LazyTileList.TrackingData? = null
        while (true) {
            // Each branch index must match RESPONSE_NAMES, from 0 for listId to 6 for
            // trackingData. The first result outside these branches ends the loop.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> listId = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                // title goes through NullableStringAdapter, so a JSON null here simply leaves
                // title null.
                1 -> title = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> objectId = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                // The three enum fields are wrapped in Adapters.nullable, so a JSON null yields a
                // null enum rather than reaching TypeEnumAdapter, EnumAdapterD or
                // LocaleEnumAdapter.
                3 -> displayType =
                    Adapters.nullable(TypeEnumAdapter).fromJson(reader, customScalarAdapters)

                4 -> bannerSize =
                    Adapters.nullable(EnumAdapterD).fromJson(reader, customScalarAdapters)

                5 -> tileOrientation = Adapters.nullable(LocaleEnumAdapter)
                    .fromJson(reader, customScalarAdapters)

                // trackingData is wrapped first in i0_2 with true and then in Adapters.nullable. A
                // JSON null gives null, and an object value is handed to LazyTileListAdapter2.
                6 -> trackingData =
                    Adapters.nullable(i0_2(LazyTileListAdapter2, true))
                        .fromJson(reader, customScalarAdapters)

                else -> {
                    break
                }
            }
        }
        // Example: an object containing only "listId":"a" and "objectId":"b" gives a LazyTileList
        // with those two ids and five nulls. If objectId is left out, missingField is used for it
        // instead.
        return LazyTileList(
            listId = listId ?: missingField(reader, "listId"),
            title = title,
            objectId = objectId ?: missingField(reader, "objectId"),
            displayType = displayType,
            bannerSize = bannerSize,
            tileOrientation = tileOrientation,
            trackingData = trackingData
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: LazyTileList
    ) {
        // Names are written in RESPONSE_NAMES order, and the same wrapped adapters are used as in
        // fromJson, so a value written here reads back with the same fields.
        writer.name("listId")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.listId)
        writer.name("title")
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
        writer.name("objectId")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.objectId)
        writer.name("displayType")
        Adapters.nullable(TypeEnumAdapter)
            .toJson(writer, customScalarAdapters, value.displayType)
        writer.name("bannerSize")
        Adapters.nullable(EnumAdapterD).toJson(writer, customScalarAdapters, value.bannerSize)
        writer.name("tileOrientation")
        Adapters.nullable(LocaleEnumAdapter)
            .toJson(writer, customScalarAdapters, value.tileOrientation)
        // Even when trackingData is null, its name is written, followed by a JSON null from the
        // nullable wrapper.
        writer.name("trackingData")
        Adapters.nullable(i0_2(LazyTileListAdapter2, true))
            .toJson(writer, customScalarAdapters, value.trackingData)
    }

    /**
     * fromJson's branches depend on these positions, so inserting or reordering a name shifts
     * every later index.
     */
    private val RESPONSE_NAMES = listOf(
        "listId",
        "title",
        "objectId",
        "displayType",
        "bannerSize",
        "tileOrientation",
        "trackingData"
    )
}
