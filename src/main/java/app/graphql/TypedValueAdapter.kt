/*
 * Converts a PaginatedTileList action item between JSON and Kotlin: the __typename field plus
 * fragment data that ComponentAdapter_1 reads from and writes into the same object.
 */
package app.graphql

import com.apollographql.apollo.api.Adapter as a_2
import com.apollographql.apollo.api.*
import app.graphql.PaginatedTileList.ActionItem2 as ActionItem
import com.apollographql.apollo.api.CustomScalarAdapters as w_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2

object TypedValueAdapter : a_2<ActionItem> {
    val fieldNames = listOf("__typename")

    override fun fromJson(reader: f_2, customScalarAdapters: w_2): ActionItem {
        var typename: String? = null
        // The loop ends on the first name other than __typename, so typename may still be null
        // after it.
        while (reader.selectName(fieldNames) == 0) {
            typename = StringAdapter.fromJson(reader, customScalarAdapters) as String
        }
        // Rewind so the fragment reads the object from its start
        reader.rewind()
        val actionItem = ComponentAdapter_1.fromJson(reader, customScalarAdapters)
        // A missing __typename makes missingField throw and name that field, even though the
        // fragment has already been parsed.
        return ActionItem(__typename = typename ?: com.apollographql.apollo.api.missingField(reader, "__typename"), actionItem = actionItem)
    }

    override fun toJson(writer: g_2, customScalarAdapters: w_2, value: ActionItem) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // The fragment's fields are written into the same object right after __typename, not
        // nested under a name of their own.
        ComponentAdapter_1.toJson(writer, customScalarAdapters, value.actionItem)
    }
}
