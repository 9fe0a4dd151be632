package app.graphql.adapter

import app.queries.PillNavigationQuery
import qh.a_2
import qh.b_2
import qh.i0_2
import qh.w_2
import uh.f_2
import uh.g_2

/**
 * Top-level data for PillNavigationQuery, with the single field "page".
 */
object PageWrapperAdapter3 : a_2<PillNavigationQuery.Data> {
    val responseNames = listOf(
        "page",
    )

    override fun b(reader: f_2, customScalarAdapters: w_2): PillNavigationQuery.Data {
        var page: PillNavigationQuery.Page2? = null

        // page stays null when the reader never yields index 0.
        while (true) {
            when (reader.u1(
                responseNames,
            )) {
                0 -> page = b_2.b(i0_2(PageAdapter2, true)).b(
                    reader,
                    customScalarAdapters,
                )

                else -> break
            }
        }

        return PillNavigationQuery.Data(
            page = page,
        )
    }

    override fun a(writer: g_2, customScalarAdapters: w_2, value: PillNavigationQuery.Data) {
        writer.M1("page")
        // Uses the same wrapped PageAdapter2 as the read side, so both directions agree. The key
        // is written even when page is null.
        b_2.b(i0_2(PageAdapter2, true)).a(
            writer,
            customScalarAdapters,
            value.page,
        )
    }
}
