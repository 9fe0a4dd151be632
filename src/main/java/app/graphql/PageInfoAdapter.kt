package app.graphql

import qh.a_2
import qh.b_2
import qh.w_2
import uh.f_2
import uh.g_2

internal object PageInfoAdapter : a_2<ListPageInfo> {
    override fun b(reader: f_2, customScalarAdapters: w_2): ListPageInfo {
        var startCursor: String? = null
        var endCursor: String? = null
        var hasNextPage: Boolean? = null
        var hasPreviousPage: Boolean? = null
        while (true) {
            // Branch numbers are positions in FIELD_NAMES. Reordering the list without the
            // branches puts values in the wrong fields.
            when (reader.u1(FIELD_NAMES)) {
                0 -> startCursor = b_2.f.b(reader, customScalarAdapters)
                1 -> endCursor = b_2.f.b(reader, customScalarAdapters)
                2 -> hasNextPage = b_2.h.b(reader, customScalarAdapters)
                3 -> hasPreviousPage = b_2.h.b(reader, customScalarAdapters)
                else -> break
            }
        }
        // Every field may be null. For example, {"hasNextPage":true} gives null cursors,
        // hasNextPage true and hasPreviousPage null.
        return ListPageInfo(
                startCursor = startCursor,
                endCursor = endCursor,
                hasNextPage = hasNextPage,
                hasPreviousPage = hasPreviousPage
        )
    }

    /**
     * All four keys are always written, null values included.
     */
    override fun a(writer: g_2, customScalarAdapters: w_2, value: ListPageInfo) {
        writer.M1("startCursor")
        b_2.f.a(writer, customScalarAdapters, value.startCursor)
        writer.M1("endCursor")
        b_2.f.a(writer, customScalarAdapters, value.endCursor)
        writer.M1("hasNextPage")
        b_2.h.a(writer, customScalarAdapters, value.hasNextPage)
        writer.M1("hasPreviousPage")
        b_2.h.a(writer, customScalarAdapters, value.hasPreviousPage)
    }

    val FIELD_NAMES = listOf("startCursor", "endCursor", "hasNextPage", "hasPreviousPage")
}
