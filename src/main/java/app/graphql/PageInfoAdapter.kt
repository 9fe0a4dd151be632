/*
 * Converts the four pagination fields of a ListPageInfo to and from JSON, all of them nullable. It
 * also offers the same conversions under the names read, write and responseNames for other
 * adapters to call.
 */
package app.graphql

import com.apollographql.apollo.api.Adapter as a_2
import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.CustomScalarAdapters as w_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2

internal object PageInfoAdapter : a_2<ListPageInfo> {
    override fun fromJson(reader: f_2, customScalarAdapters: w_2): ListPageInfo {
        var startCursor: String? = null
        var endCursor: String? = null
        var hasNextPage: Boolean? = null
        var hasPreviousPage: Boolean? = null
        // Keys may arrive in any order, because each selectName hit is routed by its index in
        // FIELD_NAMES. A key that never appears leaves its variable null, and a repeated key keeps
        // the last value read.
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> startCursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> endCursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // An absent hasNextPage stays null rather than becoming false, so absent and false
                // remain distinct in the result.
                2 -> hasNextPage = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                3 -> hasPreviousPage = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return ListPageInfo(
                startCursor = startCursor,
                endCursor = endCursor,
                hasNextPage = hasNextPage,
                hasPreviousPage = hasPreviousPage
        )
    }

    /**
     * All four keys are written every time, in FIELD_NAMES order, including those whose value is
     * null.
     */
    override fun toJson(writer: g_2, customScalarAdapters: w_2, value: ListPageInfo) {
        writer.name("startCursor")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.startCursor)
        writer.name("endCursor")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.endCursor)
        writer.name("hasNextPage")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hasNextPage)
        writer.name("hasPreviousPage")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hasPreviousPage)
    }

    /**
     * The positions matter: the when branches above match index 0 to startCursor through index 3
     * to hasPreviousPage, and reordering this list would swap fields.
     */
    val FIELD_NAMES = listOf("startCursor", "endCursor", "hasNextPage", "hasPreviousPage")

    /** The names TypenameRowAdapter calls this adapter by. */
    val responseNames: List<String> get() = FIELD_NAMES

    /**
     * Delegates directly to fromJson, so the same rules on reader position and missing keys apply.
     */
    fun read(reader: f_2, customScalarAdapters: w_2): ListPageInfo = fromJson(reader, customScalarAdapters)

    /**
     * Delegates directly to toJson and, like it, writes only keys and values, not the enclosing
     * object.
     */
    fun write(writer: g_2, customScalarAdapters: w_2, value: ListPageInfo) = toJson(writer, customScalarAdapters, value)
}
