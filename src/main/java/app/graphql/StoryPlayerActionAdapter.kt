/*
 * Maps the one-field action object of an icon interaction in the storyPlayer fragment to
 * StoryPlayer.Action and back, with id as its only field.
 */
package app.graphql

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

/**
 * The `action { id }` selection of an icon interaction in the storyPlayer fragment (ButtonAdapter2
 * reads and writes it). id is required.
 */
object StoryPlayerActionAdapter : Adapter<StoryPlayer.Action> {
    val RESPONSE_NAMES = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StoryPlayer.Action {
        var id: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // An object with no id key leaves id null, and missingField, returning Nothing, throws
        // instead of building an Action.
        return StoryPlayer.Action(id = id ?: missingField(reader, "id"))
    }

    /**
     * Writes only the id field, so the caller opens and closes the surrounding object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StoryPlayer.Action) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
}
