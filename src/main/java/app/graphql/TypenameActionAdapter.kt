package app.graphql

import qh.Adapter
import qh.Adapters
import qh.CustomScalarAdapters
import uh.JsonReader
import uh.JsonWriter

/**
 * Reads and writes OnePlayerMenuItem.Action as one JSON object: a __typename field plus the fields
 * that ActionAdapter handles.
 */
object TypenameActionAdapter : Adapter<Any> {
    val responseNames = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) : OnePlayerMenuItem.Action {
        var typename : String? = null

        while(true) {
            // Only "__typename" is matched. The first name outside responseNames ends the loop,
            // and ActionAdapter reads the rest.
            when(reader.selectName(TypenameActionAdapter.responseNames)) {
                0 -> typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters) as String?
                else -> break
            }
        }
        reader.i()
        val action = ActionAdapter.fromJson(reader, customScalarAdapters)

        if (typename == null) {
            av.f_2.Q(reader, "__typename")
        }
        return OnePlayerMenuItem.Action(typename, action)

    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any) {
        // The cast throws ClassCastException for any other type, because the Adapter<Any>
        // signature does not restrict value.
        value as OnePlayerMenuItem.Action
        writer.M1("__typename")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        ActionAdapter.toJson(writer, customScalarAdapters, value.action)

    }
}
