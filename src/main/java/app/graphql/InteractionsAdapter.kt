/*
 * Converts StoryPlayer.Icons to and from JSON with two required fields. The first is a list of
 * interaction objects, each handled by MetaDataAdapter2 under the local name InteractionAdapter;
 * the second is an accessibilityLabel string. fromJson collects both in whatever order they
 * arrive, then checks for absence, and toJson writes them back with the same adapters.
 */
package app.graphql

import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.Adapter
import app.graphql.api.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.graphql.MetaDataAdapter2 as InteractionAdapter

object InteractionsAdapter : Adapter<StoryPlayer.Icons> {
    /**
     * selectName returns 0 for "interactions" and 1 for "accessibilityLabel", matching the when
     * branches below.
     */
    val responseFields = listOf("interactions", "accessibilityLabel")
    override fun fromJson(jsonReader: JsonReader, customScalarAdapters: CustomScalarAdapters): StoryPlayer.Icons {
        var interactions: List<StoryPlayer.Interaction>? = null
        var accessibilityLabel: String? = null
        loop@ while (true) {

            when (jsonReader.selectName(responseFields)) {
                // Neither the list nor its elements are wrapped in nullable, so each element must
                // be an object.
                0 -> interactions = Adapters.list(Adapters.obj(InteractionAdapter, true))
                    .fromJson(jsonReader, customScalarAdapters)
                1 -> accessibilityLabel = Adapters.StringAdapter.fromJson(
                    jsonReader,
                    customScalarAdapters
                )
                else -> break@loop
            }
        }
        // interactions is checked before accessibilityLabel, so when both keys are absent the
        // first report names interactions.
        if (interactions == null) {
            missingField(jsonReader, "interactions")
        }
        if (accessibilityLabel == null) {
            missingField(jsonReader, "accessibilityLabel")
        }
        return StoryPlayer.Icons(
            accessibilityLabel = accessibilityLabel,
            interactions = interactions
        )
    }

    override fun toJson(
        jsonWriter: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: StoryPlayer.Icons
    ) {
        jsonWriter.name("interactions")
        Adapters.list(Adapters.obj(InteractionAdapter, true))
            .toJson(jsonWriter, customScalarAdapters, value.interactions)
        jsonWriter.name("accessibilityLabel")
        Adapters.StringAdapter.toJson(jsonWriter, customScalarAdapters, value.accessibilityLabel)
    }
}
