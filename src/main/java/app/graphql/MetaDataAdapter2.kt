/*
 * Reads and writes a StoryPlayer.Interaction, whose JSON object carries __typename alongside the
 * fields ButtonAdapter2 handles for the onIconInteraction part. Reading makes two passes over one
 * object: the first collects __typename, and the second, after a rewind, lets ButtonAdapter2 parse
 * the whole object again.
 */
package app.graphql

import com.apollographql.apollo.api.Adapter as a_2
import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.CustomScalarAdapters as w_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2

object MetaDataAdapter2 : a_2<StoryPlayer.Interaction> {

    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: f_2, customScalarAdapters: w_2): StoryPlayer.Interaction {
        var typename: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        reader.rewind()
        val onIconInteraction = ButtonAdapter2.fromJson(reader, customScalarAdapters)

        // A missing __typename fails through missingField with the reader's position, so no
        // Interaction is built without it.
        return StoryPlayer.Interaction(
            __typename = typename ?: com.apollographql.apollo.api.missingField(reader, "__typename"),
            onIconInteraction = onIconInteraction
        )
    }

    override fun toJson(writer: g_2, customScalarAdapters: w_2, value: StoryPlayer.Interaction) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        ButtonAdapter2.toJson(writer, customScalarAdapters, value.onIconInteraction)
    }
}
