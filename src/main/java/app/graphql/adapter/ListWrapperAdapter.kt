package app.graphql.adapter

import app.queries.ListPagingDataQuery

/**
 * Root adapter for ListPagingDataQuery with the single key "list".
 */
object ListWrapperAdapter : qh.a_2<ListPagingDataQuery.Data> {
    val responseKeys = listOf("list")

    override fun a(writer: uh.g_2, customScalarAdapters: qh.w_2, value: ListPagingDataQuery.Data) {
        // This must use the same chain as the read in b().
        writer.M1("list"); qh.b_2.b(qh.i0_2(ListSummaryAdapter, true)).a(writer, customScalarAdapters, value.list)
    }

    override fun b(reader: uh.f_2, customScalarAdapters: qh.w_2): ListPagingDataQuery.Data {
        // Stays null when "list" is absent or null, and no error is raised.
        var list: ListPagingDataQuery.ListSummary? = null

        loop@ while (true) {
            when(reader.u1(responseKeys)) {
                0 -> list = qh.b_2.b(qh.i0_2(ListSummaryAdapter, true)).b(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        return ListPagingDataQuery.Data(list)
    }
}
