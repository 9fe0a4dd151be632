package app.graphql

import app.media.Assertions
import qh.Adapter
import qh.Adapters
import qh.CustomScalarAdapters
import uh.JsonReader
import uh.JsonWriter

object InteractionsAdapter : Adapter<InteractionsModel.Icons> {
    /**
     * The index of each name here is the number its branch matches on in fromJson.
     */
    val responseFields = listOf("interactions", "accessibilityLabel")
    override fun fromJson(jsonReader: JsonReader, customScalarAdapters: CustomScalarAdapters): InteractionsModel.Icons {
        var interactions: List<InteractionsModel.Interaction>? = null
        var accessibilityLabel: String? = null
        // JSON key order does not matter; each key fills its own slot, and the scan stops at the
        // first unknown name.
        loop@ while (true) {

            when (jsonReader.selectName(responseFields)) {
                0 -> interactions = Adapters.list(Adapters.obj(InteractionAdapter, true))
                    .fromJson(jsonReader, customScalarAdapters)
                1 -> accessibilityLabel = Adapters.StringAdapter.fromJson(
                    jsonReader,
                    customScalarAdapters
                )
                else -> break@loop
            }
        }
        // Both fields are required and are checked only after the scan. An empty list still
        // passes; only an absent or null key fails.
        if (interactions == null) {
            Assertions.missingField(jsonReader, "interactions")
        }
        if (accessibilityLabel == null) {
            Assertions.missingField(jsonReader, "accessibilityLabel")
        }
        return InteractionsModel.Icons(
            accessibilityLabel = accessibilityLabel,
            interactions = interactions
        )
    }

    override fun toJson(
        jsonWriter: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: InteractionsModel.Icons
    ) {
        // Keys are written in the same order as responseFields.
        jsonWriter.name("interactions")
        Adapters.list(Adapters.obj(InteractionAdapter, true))
            .toJson(jsonWriter, customScalarAdapters, value.interactions)
        jsonWriter.name("accessibilityLabel")
        Adapters.StringAdapter.toJson(jsonWriter, customScalarAdapters, value.accessibilityLabel)
    }
}
