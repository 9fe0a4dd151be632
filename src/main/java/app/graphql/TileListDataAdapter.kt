/*
 * Reads and writes PagingData.OnStaticTileList, a tile list with a required listId and five
 * optional parts. fromJson delegates to readData, which picks each field by its index in
 * RESPONSE_NAMES and hands enums, nested objects and the list to other adapters. toJson always
 * writes all six keys in the same order, using the same adapters wrapped the same way.
 */
package app.graphql

import app.graphql.TilePagingAdapters.Paginated as ActionItemAdapter4
import com.apollographql.apollo.api.*
import app.components.DisplayType
import app.components.TileListContentType
import app.adapter.RegionEnumAdapter
import app.adapter.TypeEnumAdapter

object TileListDataAdapter: com.apollographql.apollo.api.Adapter<PagingData.OnStaticTileList> {
    /**
     * The when branches in readData depend on this order, index 0 for listId through index 5 for
     * paginated, so reordering or inserting a name shifts every branch.
     */
    val RESPONSE_NAMES: List<String> = listOf("listId", "tileContentType", "displayType", "actionItems", "sort",
        "paginated")

    fun readData(reader: com.apollographql.apollo.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters): PagingData.OnStaticTileList {
        var listId: String? = null
        var tileContentType: TileListContentType? = null
        var displayType: DisplayType? = null
        var actionItems: List<app.graphql.PagingData.ActionItem>? = null
        var sort: app.graphql.PagingData.Sort? = null
        var paginated: app.graphql.PagingData.Paginated? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> listId = StringAdapter.fromJson(reader, customScalarAdapters)
                // The nullable() wrapper turns a JSON null into a null tileContentType instead of
                // a failure; displayType is handled the same way.
                1 -> tileContentType = RegionEnumAdapter.nullable().fromJson(reader, customScalarAdapters)
                2 -> displayType = TypeEnumAdapter.nullable().fromJson(reader, customScalarAdapters)
                // The true argument makes ObjectAdapter buffer each object before the wrapped
                // adapter reads it; list().nullable() keeps a null actionItems as null, while each
                // present element goes through TypedDataAdapter2.
                3 -> actionItems = com.apollographql.apollo.api.ObjectAdapter(TypedDataAdapter2, true).list().nullable()
                    .fromJson(reader, customScalarAdapters)
                4 -> sort = com.apollographql.apollo.api.ObjectAdapter(ComponentAdapter5, true).nullable()
                    .fromJson(reader, customScalarAdapters)
                5 -> paginated = com.apollographql.apollo.api.ObjectAdapter(ActionItemAdapter4, true).nullable()
                    .fromJson(reader, customScalarAdapters)

                else -> break
            }
        }
        // Only listId is required; missingField throws when it is absent, and the other five stay
        // null when their keys never appear.
        listId ?: com.apollographql.apollo.api.missingField(reader, "listId")

        // Arguments are passed by position, so this order has to follow the constructor's
        // parameter order.
        return PagingData.OnStaticTileList(
            listId,
            tileContentType,
            displayType,
            actionItems,
            sort,
            paginated
        )
    }

    override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters): PagingData.OnStaticTileList {
        return readData(reader, customScalarAdapters)
    }

    /**
     * A null optional field is still written, as its key followed by a JSON null from the
     * nullable() wrapper.
     */
    override fun toJson(writer: com.apollographql.apollo.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters, value: PagingData.OnStaticTileList) {
        writer.name("listId")
        StringAdapter.toJson(writer, customScalarAdapters, value.listId)
        writer.name("tileContentType")
        RegionEnumAdapter.nullable().toJson(writer, customScalarAdapters, value.tileContentType)
        writer.name("displayType")
        TypeEnumAdapter.nullable().toJson(writer, customScalarAdapters, value.displayType)
        writer.name("actionItems")
        com.apollographql.apollo.api.ObjectAdapter(TypedDataAdapter2, true).list().nullable().toJson(writer, customScalarAdapters, value.actionItems)
        writer.name("sort")
        com.apollographql.apollo.api.ObjectAdapter(ComponentAdapter5, true).nullable().toJson(writer, customScalarAdapters, value.sort)
        writer.name("paginated")
        com.apollographql.apollo.api.ObjectAdapter(ActionItemAdapter4, true).nullable().toJson(writer, customScalarAdapters, value.paginated)
    }
}
