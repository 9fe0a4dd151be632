/*
 * Converts a StoryTile.Player, handling __typename itself and passing the storyPlayer fragment to
 * TrackingAdapter over the same JSON object. fromJson reads the typename, rewinds the reader to
 * the start of the object and then lets TrackingAdapter read all of it, so the fragment also sees
 * __typename.
 */
package app.graphql

import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object ContentTypenameAdapter : Adapter<StoryTile.Player> {
    val typenameOnly = listOf("__typename")

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: StoryTile.Player,
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // TrackingAdapter writes its fields straight into the object the caller opened, after
        // __typename, and opens no nested object of its own.
        TrackingAdapter.toJson(writer, customScalarAdapters, value.storyPlayer)
    }

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): StoryTile.Player {
        var typeName: String? = null
        while (true) {
            when (reader.selectName(typenameOnly)) {
                0 -> typeName = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The fragment reads the same object again from its start
        reader.rewind()
        val storyPlayer = TrackingAdapter.fromJson(reader, customScalarAdapters)
        return StoryTile.Player(
            __typename = typeName ?: missingField(reader, "__typename"),
            storyPlayer = storyPlayer,
        )
    }
}
