package app.graphql.adapter

import app.queries.ExternalPageQuery

object PageAdapter2 : qh.a_2<ExternalPageQuery.Data> {
    val PAGE_FIELD_NAMES = listOf<String>(
        "page",
    )

    override fun b(
        reader: uh.f_2,
        customScalarAdapters: qh.w_2
    ): ExternalPageQuery.Data {
        var page: ExternalPageQuery.Page2? = null
        while (true) {
            when (reader.u1(PAGE_FIELD_NAMES)) {
                // Any index other than 0 ends the loop; a repeated page replaces the earlier one.
                0 -> page = qh.b_2.b(qh.i0_2(PageItemAdapter, true)).b(reader, customScalarAdapters)
                else -> break
            }
        }
        // page may be null; nothing here requires it.
        return ExternalPageQuery.Data(
            page = page
        )
    }

    override fun a(
        writer: uh.g_2,
        customScalarAdapters: qh.w_2,
        value: ExternalPageQuery.Data
    ) {
        writer.M1("page")
        qh.b_2.b(qh.i0_2(PageItemAdapter, true)).a(writer, customScalarAdapters, value.page)
    }
}
