/*
 * Reads and writes OnePlayerMenuItem.Action2 as one JSON object holding a __typename field plus
 * the fields ActionAdapter handles; the typename is read first, then the object is rewound and
 * read again by ActionAdapter.
 */
package app.graphql

import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.Adapter
import app.graphql.api.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object TypenameActionAdapter : Adapter<OnePlayerMenuItem.Action2> {
    val responseNames = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) : OnePlayerMenuItem.Action2 {
        var typename : String? = null

        while(true) {
            when(reader.selectName(TypenameActionAdapter.responseNames)) {
                0 -> typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters) as String?
                else -> break
            }
        }
        // rewind() goes back to the start of the current object so ActionAdapter sees every field,
        // __typename included; the reader must support rewinding, as a buffered one does.
        reader.rewind()
        val action = ActionAdapter.fromJson(reader, customScalarAdapters)

        // missingField throws, so a missing __typename fails only after ActionAdapter has read the
        // object.
        if (typename == null) {
            com.apollographql.apollo.api.missingField(reader, "__typename")
        }
        return OnePlayerMenuItem.Action2(typename, action)

    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnePlayerMenuItem.Action2) {
        writer.name("__typename")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        ActionAdapter.toJson(writer, customScalarAdapters, value.action)

    }
}
