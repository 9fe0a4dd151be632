package app.graphql

import qh.Adapter
import qh.Adapters
import qh.CustomScalarAdapters
import uh.JsonReader
import uh.JsonWriter

/**
 * Handles Action.OnNoAction, which carries only __typename. Unlike the other typename adapters, no
 * fragment adapter reads further fields after the loop.
 */
object TypenameOnlyAdapter : Adapter<Action.OnNoAction> {
    val responseNames = listOf("__typename")

    @JvmStatic
    fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Action.OnNoAction {
        var typename : String? = null

        while(true) {
            when (reader.selectName(responseNames)) {
                0 -> typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters) as String?
                else -> break
            }
        }

        if (typename == null) {
            av.f_2.Q(reader, "__typename")
        }
        return Action.OnNoAction(typename)
    }

    @JvmStatic
    fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Action.OnNoAction) {
        writer.M1("__typename")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
}
