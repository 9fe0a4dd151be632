/*
 * Reads and writes PageHeader2.ActionItem2 as __typename plus an actionItem that ComponentAdapter3
 * handles from the same JSON object.
 */
package app.graphql

import com.apollographql.apollo.api.Adapter as a_2
import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.CustomScalarAdapters as w_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2

/**
 * __typename
 */
object TypenameListAdapter : a_2<PageHeader2.ActionItem2> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: f_2, customScalarAdapters: w_2): PageHeader2.ActionItem2 {
        var typename: String? = null
        while(reader.selectName(RESPONSE_NAMES) == 0) {
            typename = StringAdapter.fromJson(reader, customScalarAdapters)
        }
        // rewind moves the reader back to the start of the object, so ComponentAdapter3 sees every
        // key, __typename included; this needs a reader that supports rewinding, such as the one a
        // buffered ObjectAdapter provides.
        reader.rewind()
        val actionItem = ComponentAdapter3.fromJson(reader, customScalarAdapters)
        return PageHeader2.ActionItem2(
            typename = typename ?: com.apollographql.apollo.api.missingField(reader, RESPONSE_NAMES[0]),
            actionItem = actionItem
        )
    }

    override fun toJson(writer: g_2, customScalarAdapters: w_2, value: PageHeader2.ActionItem2) {
        writer.name(RESPONSE_NAMES[0])
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        ComponentAdapter3.toJson(writer, customScalarAdapters, value.actionItem)
    }
}
