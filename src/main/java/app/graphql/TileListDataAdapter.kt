package app.graphql

import app.components.DisplayType
import app.components.TileListContentType
import app.adapter.RegionEnumAdapter
import app.adapter.TypeEnumAdapter

object TileListDataAdapter: qh.a_2<PagingData.OnStaticTileList> {
    /**
     * The when branches in readData match on positions in this list, so reordering it reassigns
     * fields.
     */
    val RESPONSE_NAMES: List<String> = listOf("listId", "tileContentType", "displayType", "actionItems", "sort",
        "paginated")

    fun readData(reader: uh.f_2, customScalarAdapters: qh.w_2): PagingData.OnStaticTileList {
        var listId: String? = null
        var tileContentType: TileListContentType? = null
        var displayType: DisplayType? = null
        var actionItems: List<app.graphql.PagingData.ActionItem2?>? = null
        var sort: app.graphql.PagingData.Sort? = null
        var paginated: app.graphql.PagingData.Paginated? = null

        // Fields may arrive in any order. The loop ends on the first result outside 0 to 5, and a
        // repeated field overwrites the earlier value.
        while (true) {
            when (reader.u1(RESPONSE_NAMES)) {
                0 -> listId = qh.b_2.a.b(reader, customScalarAdapters)
                1 -> tileContentType = qh.b_2.b(RegionEnumAdapter).b(reader, customScalarAdapters)
                2 -> displayType = qh.b_2.b(TypeEnumAdapter).b(reader, customScalarAdapters)
                3 -> actionItems = qh.b_2.b(qh.b_2.a(qh.i0_2(TypedDataAdapter2, true)))
                    .b(reader, customScalarAdapters)
                4 -> sort = qh.b_2.b(qh.i0_2(ComponentAdapter5, true))
                    .b(reader, customScalarAdapters)
                5 -> paginated = qh.b_2.b(qh.i0_2(ActionItemAdapter4, true))
                    .b(reader, customScalarAdapters)

                else -> break
            }
        }
        // Only listId is checked here. The other five stay null when absent.
        listId ?: av.f_2.Q(reader, "listId")

        return PagingData.OnStaticTileList(
            listId,
            tileContentType,
            displayType,
            actionItems,
            sort,
            paginated
        )
    }

    override fun b(reader: uh.f_2, customScalarAdapters: qh.w_2): PagingData.OnStaticTileList {
        return readData(reader, customScalarAdapters)
    }

    /**
     * Writes all six names on every call, in RESPONSE_NAMES order, whatever the values.
     */
    override fun a(writer: uh.g_2, customScalarAdapters: qh.w_2, value: PagingData.OnStaticTileList) {
        writer.M1("listId")
        qh.b_2.a.a(writer, customScalarAdapters, value.listId)
        writer.M1("tileContentType")
        qh.b_2.b(RegionEnumAdapter).a(writer, customScalarAdapters, value.tileContentType)
        writer.M1("displayType")
        qh.b_2.b(TypeEnumAdapter).a(writer, customScalarAdapters, value.displayType)
        writer.M1("actionItems")
        qh.b_2.b(qh.b_2.a(qh.i0_2(TypedDataAdapter2, true))).a(writer, customScalarAdapters, value.actionItems)
        writer.M1("sort")
        qh.b_2.b(qh.i0_2(ComponentAdapter5, true)).a(writer, customScalarAdapters, value.sort)
        writer.M1("paginated")
        qh.b_2.b(qh.i0_2(ActionItemAdapter4, true)).a(writer, customScalarAdapters, value.paginated)
    }
}
