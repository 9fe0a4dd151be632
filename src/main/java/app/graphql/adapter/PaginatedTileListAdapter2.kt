package app.graphql.adapter

import app.graphql.PaginatedTileList
import app.graphql.TileAdapter4
import app.queries.EpgPageQuery
import qh.a_2
import qh.b_2
import qh.k_2
import qh.w_2
import uh.f_2
import uh.g_2

/**
 * Reads EpgPageQuery.Previous: __typename plus tileList, which is filled only when the check
 * passes for PaginatedTileList.
 */
object PaginatedTileListAdapter2 : a_2<EpgPageQuery.Previous> {
    val responseNames = listOf(
        "__typename",
    )

    override fun b(reader: f_2, customScalarAdapters: w_2): EpgPageQuery.Previous {
        var typename: String? = null
        var paginatedTileList: PaginatedTileList? = null

        while (true) {
            when (reader.u1(
                responseNames,
            )) {
                0 -> typename = b_2.a.b(
                    reader,
                    customScalarAdapters,
                )

                else -> break
            }
        }

        // Thrown before the type test, so TileAdapter4 never runs without a typename.
        if (typename == null) {
            throw IllegalStateException("__typename was not found")
        }

        // Any other typename leaves tileList null and reads nothing further.
        if (k_2.a(k_2.c("PaginatedTileList"), customScalarAdapters.b, typename, customScalarAdapters.c)) {
            reader.i()
            paginatedTileList = TileAdapter4.fromReader(
                reader,
                customScalarAdapters,
            )
        }

        return EpgPageQuery.Previous(

            typename = typename,
            tileList = paginatedTileList,
        )
    }

    override fun a(writer: g_2, customScalarAdapters: w_2, value: EpgPageQuery.Previous ) {
        writer.M1("__typename")
        b_2.a.a(writer, customScalarAdapters, value.typename)

        // A null tileList writes only __typename. Otherwise TileAdapter4 appends its fields.
        value.tileList?.let { TileAdapter4.writeTo(writer, customScalarAdapters, it) }
    }
}
