package app.graphql

import com.apollographql.apollo.api.Adapter as a_2
import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.CustomScalarAdapters as w_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2

/**
 * Used to wrap an inline fragment with a `__typename`.
 */
object ActionWrapperAdapter: a_2<PagingData.Paginated1> {
    val TYPE_NAME_KEY: List<String> = listOf("__typename")
    /**
     * The object is scanned twice: first only for __typename, then in full by
     * PageConnectionAdapter2 after the rewind.
     */
    override fun fromJson(reader: f_2, customScalarAdapters: w_2): PagingData.Paginated1 {
        var typeName: String? = null
        while (reader.selectName(TYPE_NAME_KEY) == 0) {
            typeName = StringAdapter.fromJson(reader, customScalarAdapters)
        }
        // Read the fragment's fields from the start of the object again.
        reader.rewind()
        val fragment = PageConnectionAdapter2.readPageConnection(reader, customScalarAdapters)
        // A missing __typename is reported only after the page connection has been read.
        if (typeName == null) {
            com.apollographql.apollo.api.missingField(reader, "__typename")
        }
        return PagingData.Paginated1(
            __typename = typeName,
            paginatedListItems = fragment,
        )
    }

    override fun toJson(writer: g_2, customScalarAdapters: w_2, value: PagingData.Paginated1) {
        // Any value that is not PagingData.Paginated1 fails this cast with ClassCastException.
        // __typename and the connection's fields share one object.
        value as PagingData.Paginated1
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        val responseName: List<String> = PageConnectionAdapter2.RESPONSE_NAMES
        PageConnectionAdapter2.writePageConnection(writer, customScalarAdapters, value.paginatedListItems)
    }
}
