/*
 * Decodes and encodes CimMediaTrackingDataModel.Action2, which pairs a __typename with fragment
 * data that ActionAdapter reads from the same JSON object. fromJson makes two passes over that
 * object: one for __typename, then a rewind and a full pass by ActionAdapter. The typename check
 * waits until both passes are done.
 */
package app.graphql

import app.media.Assertions
import qh.Adapter
import qh.Adapters
import qh.CustomScalarAdapters
import uh.JsonReader
import uh.JsonWriter

object CimMediaTrackingDataAdapter : Adapter<CimMediaTrackingDataModel.Action2> {
    val responseFields = listOf("__typename")
    override fun fromJson(jsonReader: JsonReader, customScalarAdapters: CustomScalarAdapters): CimMediaTrackingDataModel.Action2 {
        var typename: String? = null
        loop@ while (true) {

            // Any result other than 0 ends this first pass.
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
        val action = ActionAdapter.fromJson(jsonReader, customScalarAdapters)
        // A null here means the object had no __typename. It is reported through
        // Assertions.missingField only after ActionAdapter has already read the fragment.
        if (typename == null) {
            Assertions.missingField(jsonReader, "__typename")
        }
        return CimMediaTrackingDataModel.Action2(
            __typename = typename,
            action = action
        )
    }

    override fun toJson(
        jsonWriter: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: CimMediaTrackingDataModel.Action2
    ) {
        jsonWriter.name("__typename")
        Adapters.StringAdapter.toJson(jsonWriter, customScalarAdapters, value.__typename)
        ActionAdapter.fieldNames.let {
            ActionAdapter.toJson(jsonWriter, customScalarAdapters, value.action)
        }
    }
}
