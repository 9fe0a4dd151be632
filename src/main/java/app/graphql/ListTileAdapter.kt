package app.graphql

import app.adapter.RegionEnumAdapter
import app.adapter.TypeEnumAdapter
import app.components.DisplayType
import app.components.TileListContentType
import qh.a_2
import qh.b_2
import qh.i0_2
import qh.w_2
import uh.f_2
import uh.g_2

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
     * Positions here are the when branches in b and the indices in a; reordering the list
     * reassigns fields.
     */
    val RESPONSE_NAMES = listOf("listId", "tileContentType", "displayType", "actionItems", "sort", "paginated")

    override fun b(reader: f_2, customScalarAdapters: w_2): PagingData.OnPaginatedTileList {
        var listId: String? = null
        var tileContentType: TileListContentType? = null
        var displayType: DisplayType? = null
        var actionItems: List<PagingData.ActionItemCopy?>? = null
        var sort: PagingData.SortCopy? = null
        var paginated: PagingData.PaginatedCopy? = null
        // Ends on any index outside 0..5; a repeated name overwrites the earlier value.
        while (true) {
            when (reader.u1(RESPONSE_NAMES)) {
                0 -> listId = b_2.a.b(reader, customScalarAdapters)
                1 -> tileContentType = b_2.b(RegionEnumAdapter).b(reader, customScalarAdapters)
                2 -> displayType = b_2.b(TypeEnumAdapter).b(reader, customScalarAdapters)
                // The wrapper nesting per field must match the calls in a so what is written reads
                // back the same way.
                3 -> actionItems = b_2.b(b_2.a(i0_2(ChildTypenameAdapter, true))).b(reader, customScalarAdapters)
                4 -> sort = b_2.b(i0_2(TypenameWithCountAdapter, true)).b(reader, customScalarAdapters)
                5 -> paginated = b_2.b(i0_2(ActionWrapperAdapter, true)).b(reader, customScalarAdapters)
                else -> break
            }
        }
        // Only listId is passed to av.f_2.Q when missing; the other five stay null.
        return PagingData.OnPaginatedTileList(
            listId = listId ?: av.f_2.Q(reader, RESPONSE_NAMES[0]),
            tileContentType = tileContentType,
            displayType = displayType,
            actionItems = actionItems,
            sort = sort,
            paginated = paginated,
        )
    }

    /**
     * Every name is written in list order, even when its value is null.
     */
    override fun a(writer: g_2, customScalarAdapters: w_2, value: PagingData.OnPaginatedTileList) {
        writer.M1(RESPONSE_NAMES[0])
        b_2.a.a(writer, customScalarAdapters, value.listId)
        writer.M1(RESPONSE_NAMES[1])
        b_2.b(RegionEnumAdapter).a(writer, customScalarAdapters, value.tileContentType)
        writer.M1(RESPONSE_NAMES[2])
        b_2.b(TypeEnumAdapter).a(writer, customScalarAdapters, value.displayType)
        writer.M1(RESPONSE_NAMES[3])
        b_2.b(b_2.a(i0_2(ChildTypenameAdapter, true))).a(writer, customScalarAdapters, value.actionItems)
        writer.M1(RESPONSE_NAMES[4])
        b_2.b(i0_2(TypenameWithCountAdapter, true)).a(writer, customScalarAdapters, value.sort)
        writer.M1(RESPONSE_NAMES[5])
        b_2.b(i0_2(ActionWrapperAdapter, true)).a(writer, customScalarAdapters, value.paginated)
    }
}
