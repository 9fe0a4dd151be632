/*
 * Reads and writes AudioLiveStreamTile.Header as one JSON object: a __typename field plus the
 * fields DataPerTriggerAdapter handles. The object is typed as Adapter<Any>, so fromJson narrows
 * its return type and toJson casts its argument.
 */
package app.graphql

import qh.Adapter
import qh.Adapters
import qh.CustomScalarAdapters
import uh.JsonReader
import uh.JsonWriter

object TypenameHeaderAdapter : Adapter<Any> {
    val responseNames = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) : AudioLiveStreamTile.Header {
        var typename : String? = null

        while(true) {
            when(reader.selectName(TypenameHeaderAdapter.responseNames)) {
                0 -> typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters) as String?
                else -> break
            }
        }
        reader.i()
        // DataPerTriggerAdapter reads from the same reader after the __typename pass, and only
        // afterwards is a missing typename checked.
        val dataPerTrigger = DataPerTriggerAdapter.readData(reader, customScalarAdapters)

        if (typename == null) {
            av.f_2.Q(reader, "__typename")
        }
        return AudioLiveStreamTile.Header(typename, dataPerTrigger)

    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any) {
        // Any value that is not a Header makes this cast throw ClassCastException; after it, value
        // is smart-cast for the reads below.
        value as AudioLiveStreamTile.Header
        writer.M1("__typename")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        DataPerTriggerAdapter.writeData(writer, customScalarAdapters, value.dataPerTrigger)

    }
}
