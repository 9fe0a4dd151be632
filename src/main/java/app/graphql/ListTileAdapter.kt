/*
 * Converts PagingData.OnPaginatedTileList to and from JSON field by field, matching keys to
 * RESPONSE_NAMES by index. Reading fills one local per field in whatever key order arrives and
 * builds the object when the reader runs out of listed names. Writing emits all six names in list
 * order. Nested objects go through a buffered ObjectAdapter, and only listId is required.
 */
package app.graphql

import app.adapter.RegionEnumAdapter
import app.adapter.TypeEnumAdapter
import app.components.DisplayType
import app.components.TileListContentType
import com.apollographql.apollo.api.Adapter as a_2
import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.ObjectAdapter as i0_2
import com.apollographql.apollo.api.CustomScalarAdapters as w_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2

/**
 * listId
 * tileContentType
 * displayType
 * actionItems: [ChildTypenameAdapter]
 * sort: TypenameWithCountAdapter
 * paginated: ActionWrapperAdapter
 */
object ListTileAdapter : a_2<PagingData.OnPaginatedTileList> {
    /**
     * Each name's position is both its case number in fromJson and its index in toJson, so
     * reordering this list breaks both methods.
     */
    val RESPONSE_NAMES = listOf("listId", "tileContentType", "displayType", "actionItems", "sort", "paginated")

    override fun fromJson(reader: f_2, customScalarAdapters: w_2): PagingData.OnPaginatedTileList {
        var listId: String? = null
        var tileContentType: TileListContentType? = null
        var displayType: DisplayType? = null
        var actionItems: List<PagingData.ActionItem1>? = null
        var sort: PagingData.Sort1? = null
        var paginated: PagingData.Paginated1? = null
        // selectName skips keys not in the list and gives -1 at the end of the object, which
        // breaks the loop; a repeated key overwrites the earlier value. For {"listId":"a","x":1}
        // the loop sees 0, then -1, and every other field stays null.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> listId = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> tileContentType = RegionEnumAdapter.nullable().fromJson(reader, customScalarAdapters)
                2 -> displayType = TypeEnumAdapter.nullable().fromJson(reader, customScalarAdapters)
                3 -> actionItems = i0_2(ChildTypenameAdapter, true).list().nullable().fromJson(reader, customScalarAdapters)
                4 -> sort = i0_2(TypenameWithCountAdapter, true).nullable().fromJson(reader, customScalarAdapters)
                5 -> paginated = i0_2(ActionWrapperAdapter, true).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return PagingData.OnPaginatedTileList(
            listId = listId ?: com.apollographql.apollo.api.missingField(reader, RESPONSE_NAMES[0]),
            tileContentType = tileContentType,
            displayType = displayType,
            actionItems = actionItems,
            sort = sort,
            paginated = paginated,
        )
    }

    /**
     * Writes names and values only, into an object the caller has already opened; null fields are
     * written as JSON null by the nullable adapters rather than left out.
     */
    override fun toJson(writer: g_2, customScalarAdapters: w_2, value: PagingData.OnPaginatedTileList) {
        writer.name(RESPONSE_NAMES[0])
        StringAdapter.toJson(writer, customScalarAdapters, value.listId)
        writer.name(RESPONSE_NAMES[1])
        RegionEnumAdapter.nullable().toJson(writer, customScalarAdapters, value.tileContentType)
        writer.name(RESPONSE_NAMES[2])
        TypeEnumAdapter.nullable().toJson(writer, customScalarAdapters, value.displayType)
        writer.name(RESPONSE_NAMES[3])
        i0_2(ChildTypenameAdapter, true).list().nullable().toJson(writer, customScalarAdapters, value.actionItems)
        writer.name(RESPONSE_NAMES[4])
        i0_2(TypenameWithCountAdapter, true).nullable().toJson(writer, customScalarAdapters, value.sort)
        writer.name(RESPONSE_NAMES[5])
        i0_2(ActionWrapperAdapter, true).nullable().toJson(writer, customScalarAdapters, value.paginated)
    }
}
