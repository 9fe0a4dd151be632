/*
 * Decodes and encodes ComponentModel.ComponentModelItem, pairing the object's __typename with an
 * actionItem that ComponentAdapter3 reads from the same JSON object. Reading takes two passes over
 * one object, separated by a rewind. Writing emits __typename before handing off to
 * ComponentAdapter3.
 */
package app.graphql

import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.Adapter
import app.graphql.api.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object ComponentAdapter7 : Adapter<ComponentModel.ComponentModelItem> {
    val responseFields = listOf("__typename")
    override fun fromJson(jsonReader: JsonReader, customScalarAdapters: CustomScalarAdapters): ComponentModel.ComponentModelItem {
        var typename: String? = null
        loop@ while (true) {
            // Only "__typename" is selected here, and any other result ends this pass;
            // ComponentAdapter3 reads the object again after the rewind.
            when (jsonReader.selectName(responseFields)) {
                0 -> typename = Adapters.StringAdapter.fromJson(
                    jsonReader,
                    customScalarAdapters
                )
                else -> break@loop
            }
        }
        // The fragment reads its fields from the start of the same object
        jsonReader.rewind()
        val actionItem = ComponentAdapter3.fromJson(jsonReader, customScalarAdapters)
        // This check runs after the fragment read, so a missing __typename is reported only once
        // ComponentAdapter3 has returned.
        if (typename == null) {
            missingField(jsonReader, "__typename")
        }
        return ComponentModel.ComponentModelItem(
            __typename = typename,
            actionItem = actionItem
        )
    }

    override fun toJson(
        jsonWriter: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ComponentModel.ComponentModelItem
    ) {
        // __typename is written first, and the fragment's fields follow in the same object.
        jsonWriter.name("__typename")
        Adapters.StringAdapter.toJson(jsonWriter, customScalarAdapters, value.__typename)
        ComponentAdapter3.responseNames.let {
            ComponentAdapter3.toJson(jsonWriter, customScalarAdapters, value.actionItem)
        }
    }
}
