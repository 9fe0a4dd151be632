/*
 * Reads and writes a StoryPlayer object with three fields: optional tracking data, a required list
 * of modes, and optional interactions. Each field goes to its own nested adapter. Fields may
 * arrive in any order, and only modes is checked once the object ends.
 */
package app.graphql

import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object TrackingAdapter : Adapter<StoryPlayer> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StoryPlayer {
        var trackingData: StoryPlayer.TrackingData? = null
        var modes: List<StoryPlayer.Mode>? = null
        var interactions: StoryPlayer.Interactions? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj(true) buffers the nested object so the adapter inside can rewind and read it
                // more than once.
                0 -> trackingData = TypenamedNavigationAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                // Unlike the other two fields, neither the list nor its entries take a nullable
                // wrapper.
                1 -> modes = StreamIdAdapter.obj().list().fromJson(reader, customScalarAdapters)
                2 -> interactions = IconsAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // If the modes name never appears, missingField throws for it.
        return StoryPlayer(
            trackingData = trackingData,
            modes = modes ?: missingField(reader, "modes"),
            interactions = interactions
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StoryPlayer) {
        writer.name("trackingData")
        TypenamedNavigationAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.trackingData)
        writer.name("modes")
        StreamIdAdapter.obj().list().toJson(writer, customScalarAdapters, value.modes)
        writer.name("interactions")
        IconsAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.interactions)
    }

    val RESPONSE_NAMES = listOf("trackingData", "modes", "interactions")
}
