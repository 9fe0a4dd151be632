/*
 * Converts InteractWithIconMutation.Player to and from JSON. On write it emits __typename, then
 * StoryTrackingAdapter adds the story player's fields to the same object. On read it takes
 * __typename first and then hands the whole object to StoryTrackingAdapter.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.*
import app.graphql.TrackingAdapter as StoryTrackingAdapter
import app.queries.InteractWithIconMutation

object TypenameOnlyAdapter2 : com.apollographql.apollo.api.Adapter<InteractWithIconMutation.Player> {
    val responseKeys = listOf("__typename")

    override fun toJson(writer: com.apollographql.apollo.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters, value: InteractWithIconMutation.Player) {
        writer.name("__typename"); StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        StoryTrackingAdapter.toJson(writer, customScalarAdapters, value.storyPlayer)
    }

    override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters): InteractWithIconMutation.Player {
        var typename: String? = null

        loop@ while (true) {
            when(reader.selectName(responseKeys)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // rewind goes back to the object's first key so StoryTrackingAdapter.fromJson can read
        // every field. This works only when the reader can replay the object.
        reader.rewind()
        val storyPlayer = StoryTrackingAdapter.fromJson(reader, customScalarAdapters)
        // typename is checked after storyPlayer has been read, so an error in the nested adapter
        // surfaces before a missing __typename does.
        if (typename == null) { com.apollographql.apollo.api.missingField(reader, "__typename"); throw NullPointerException() }
        return InteractWithIconMutation.Player(typename, storyPlayer)
    }
}
