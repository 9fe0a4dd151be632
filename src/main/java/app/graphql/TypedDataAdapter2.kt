/*
 * Handles an action item whose own fields come from a fragment. fromJson reads __typename,
 * rewinds, and lets ComponentAdapter3 parse the whole object into actionItem. toJson writes
 * __typename followed by the fragment's fields in the same JSON object. The rewind needs a reader
 * that can replay the object, as a buffered one does.
 */
package app.graphql

import com.apollographql.apollo.api.Adapter as a_2
import com.apollographql.apollo.api.*
import app.graphql.PagingData as TypedItemData
import app.graphql.ComponentAdapter3 as ComponentAdapter
import com.apollographql.apollo.api.CustomScalarAdapters as w_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2

object TypedDataAdapter2 : a_2<TypedItemData.ActionItem> {

    /**
     * The fragment's fields are written flat beside __typename, not under an actionItem key.
     */
    override fun toJson(writer: g_2, customScalarAdapters: w_2, value: TypedItemData.ActionItem) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        ComponentAdapter.toJson(writer, customScalarAdapters, value.actionItem)
    }
    override fun fromJson(
        reader: f_2,
        customScalarAdapters: w_2
    ): TypedItemData.ActionItem {
        var typeName : String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typeName = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Rewind so the fragment adapter reads the whole object again
        reader.rewind()
        // After the rewind the fragment adapter sees every key, __typename included. The check for
        // a missing typename runs only after that adapter returns.
        val actionItem = ComponentAdapter.fromJson(reader, customScalarAdapters)
        return TypedItemData.ActionItem(
            __typename = typeName
                ?: com.apollographql.apollo.api.missingField(reader, "__typename"),
            actionItem = actionItem
        )
    }

    val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )
}
