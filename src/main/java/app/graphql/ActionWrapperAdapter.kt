package app.graphql

import qh.a_2
import qh.b_2
import qh.w_2
import uh.f_2
import uh.g_2

/**
 * Used to wrap an inline fragment with a `__typename`.
 */
object ActionWrapperAdapter: a_2<Any?> {
    val TYPE_NAME_KEY: List<String> = listOf("__typename")
    /**
     * The object is scanned twice: first only for __typename, then in full by
     * PageConnectionAdapter2 after the rewind.
     */
    override fun b(reader: f_2, customScalarAdapters: w_2): Any {
        var typeName: String? = null
        while (reader.u1(TYPE_NAME_KEY) == 0) {
            typeName = b_2.a.b(reader, customScalarAdapters)
        }
        // Read the fragment's fields from the start of the object again.
        reader.i()
        val fragment = PageConnectionAdapter2.readPageConnection(reader, customScalarAdapters)
        // A missing __typename is reported only after the page connection has been read.
        if (typeName == null) {
            av.f_2.Q(reader, "__typename")
        }
        return PagingData.PaginatedCopy(
            typename = typeName,
            paginatedListItems = fragment,
        )
    }

    override fun a(writer: g_2, customScalarAdapters: w_2, value: Any?) {
        // Any value that is not PagingData.PaginatedCopy fails this cast with ClassCastException.
        // __typename and the connection's fields share one object.
        value as PagingData.PaginatedCopy
        writer.M1("__typename")
        b_2.a.a(writer, customScalarAdapters, value.typename)

        val responseName: List<String> = PageConnectionAdapter2.RESPONSE_NAMES
        PageConnectionAdapter2.writePageConnection(writer, customScalarAdapters, value.paginatedListItems)
    }
}
