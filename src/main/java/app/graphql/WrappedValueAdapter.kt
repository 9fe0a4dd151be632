/*
 * Reads and writes a LiveStreamTile.Action2, which holds its __typename plus the fields
 * ActionAdapter takes from the same JSON object.
 */
package app.graphql

import app.media.Assertions
import qh.Adapter
import qh.Adapters
import qh.CustomScalarAdapters
import uh.JsonReader
import uh.JsonWriter

object WrappedValueAdapter : Adapter<LiveStreamTile.Action2> {
    val responseNames = listOf("__typename")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): LiveStreamTile.Action2 {
        var typeName: String? = null
        // Any selectName result other than 0 ends the scan, and the other keys are left for
        // ActionAdapter after the rewind.
        while (true) {
            when (reader.selectName(responseNames)) {
                0 -> typeName =
                    Adapters.StringAdapter.fromJson(reader, customScalarAdapters)

                else -> break
            }
        }
        // Fragment fields are read again from the start of the same object.
        reader.rewind()
        // If __typename is missing, Assertions.missingField runs only after ActionAdapter has read
        // the object.
        val action = ActionAdapter.fromJson(reader, customScalarAdapters)
        return LiveStreamTile.Action2(
            typeName = typeName ?: Assertions.missingField(reader, "__typename"),
            action = action
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: LiveStreamTile.Action2,
    ) {
        writer.name("__typename")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.typeName)
        // ActionAdapter writes its fields into the same object, right after __typename.
        ActionAdapter.toJson(writer, customScalarAdapters, value.action)
    }
}
