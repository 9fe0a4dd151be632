/*
 * Converts InteractionsModel.Action2 to and from JSON, writing and reading only its id field
 * through the string adapter.
 */
package app.graphql

import app.media.f_2
import qh.Adapter
import qh.Adapters
import qh.CustomScalarAdapters
import uh.JsonReader
import uh.JsonWriter

object IdObjectAdapter : Adapter<InteractionsModel.Action2> {
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: InteractionsModel.Action2) {
        writer.M1("id")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InteractionsModel.Action2 {
        var id: String? = null
        while (true) {
            // Branch 0 pairs with "id", the only entry in RESPONSE_NAMES; any other result from u1
            // ends the loop.
            when (reader.u1(RESPONSE_NAMES)) {
                0 -> id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // If no id was read, the value comes from f_2.Q instead.
        return InteractionsModel.Action2(id = id ?: f_2.Q(reader, "id"))
    }

    val RESPONSE_NAMES = listOf("id")
}
