package app.graphql

import app.media.Assertions
import apollo.Adapter
import apollo.Adapters
import apollo.CustomScalarAdapters
import json.JsonReader
import json.JsonWriter

/**
 * __typename and the fragment's fields share one JSON object; nothing is nested under a separate
 * key.
 */
object TypenameWrappedItemAdapter : Adapter<Button2.ButtonAction> {

    val RESPONSE_NAMES = listOf(
        "__typename",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Button2.ButtonAction {
        var __typename: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The fragment is read from the same object again, starting over
        val action = ActionAdapter.fromJson(reader.apply { rewind() }, customScalarAdapters)

        // Checked only after the fragment has read the object, so a fragment error is raised
        // before a missing __typename.
        if(__typename == null){
            Assertions.missingField(reader, "__typename")
            throw NullPointerException()
        }

        return Button2.ButtonAction(
            __typename = __typename,
            action = action
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Button2.ButtonAction) {
        writer.name("__typename")
        Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // Written into the same object, directly after __typename.
        ActionAdapter.toJson(writer, customScalarAdapters, value.action)
    }
}
