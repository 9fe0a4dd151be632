/*
 * Maps an ActionItem2 to and from JSON: __typename is handled here and the actionItem fragment
 * goes to ComponentAdapter3 over the same object. Reading must run in the order typename, rewind,
 * fragment, because the typename loop has already consumed keys that the fragment must read again.
 */
package app.graphql

import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object ItemTypenameAdapter : Adapter<ActionItem2> {
    val typenameOnly = listOf("__typename")

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ActionItem2,
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        ComponentAdapter3.toJson(writer, customScalarAdapters, value.actionItem)
    }

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): ActionItem2 {
        // This stays null when the object has no __typename key, which ends in missingField once
        // the fragment has been read.
        var typeName: String? = null
        while (true) {
            when (reader.selectName(typenameOnly)) {
                0 -> typeName = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The fragment reads the same object again from its start
        reader.rewind()
        val actionItem = ComponentAdapter3.fromJson(reader, customScalarAdapters)
        return ActionItem2(
            typename = typeName ?: missingField(reader, "__typename"),
            actionItem = actionItem,
        )
    }
}
