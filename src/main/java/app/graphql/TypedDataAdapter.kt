/*
 * Reads an OnePlayerMenu2.Item in two passes over one JSON object. The first pass takes only
 * __typename. The reader is then rewound, and ActionItemAdapter2 reads the whole object again as a
 * fragment. This needs a reader that can return to the object's start. toJson writes __typename
 * and then lets ActionItemAdapter2 add its fields into the same object.
 */
package app.graphql

import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.Adapter
import app.graphql.api.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object TypedDataAdapter : Adapter<OnePlayerMenu2.Item> {

    val RESPONSE_NAMES = listOf(
        "__typename",
    )

    @Suppress("NAME_SHADOWING")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnePlayerMenu2.Item {
        var typeName: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typeName = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // The fragment is read from the same object again, starting over
        reader.rewind()

        // The fragment is read before __typename is checked. So when __typename is missing,
        // ActionItemAdapter2 has already run on the object.
        val onePlayerMenuItems = ActionItemAdapter2.fromJson(reader, customScalarAdapters)

        if(typeName == null){
            missingField(reader, "__typename")
            throw NullPointerException()
        }

        return OnePlayerMenu2.Item(
            typename = typeName,
            onePlayerMenuItem = onePlayerMenuItems
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnePlayerMenu2.Item) {
        writer.name("__typename")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        ActionItemAdapter2.toJson(writer, customScalarAdapters, value.onePlayerMenuItem)
    }
}
