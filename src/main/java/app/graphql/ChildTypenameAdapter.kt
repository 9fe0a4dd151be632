/*
 * Converts a PagingData.ActionItem1 by handling only __typename here and passing the same JSON
 * object to ComponentAdapter3 for the actionItem fragment. Reading takes the typename, rewinds,
 * and then lets ComponentAdapter3 read from the start. Writing emits __typename and then
 * ComponentAdapter3's fields into the same open object.
 */
package app.graphql

import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object ChildTypenameAdapter : Adapter<PagingData.ActionItem1> {
    val typenameOnly = listOf("__typename")

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: PagingData.ActionItem1,
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        ComponentAdapter3.toJson(writer, customScalarAdapters, value.actionItem)
    }

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): PagingData.ActionItem1 {
        var typeName: String? = null
        // The loop stops as soon as selectName returns anything other than 0.
        while (true) {
            when (reader.selectName(typenameOnly)) {
                0 -> typeName = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The fragment reads the same object again from its start
        reader.rewind()
        val actionItem = ComponentAdapter3.fromJson(reader, customScalarAdapters)
        // A missing __typename is reported through missingField only after ComponentAdapter3 has
        // already read the object.
        return PagingData.ActionItem1(
            __typename = typeName ?: missingField(reader, "__typename"),
            actionItem = actionItem,
        )
    }
}
