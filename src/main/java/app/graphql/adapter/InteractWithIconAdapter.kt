/*
 * Parses and writes the data of the interact-with-icon mutation, whose single interactWithIcon
 * field must be present. Both directions go through PlayerAdapter4, but the wrapping differs.
 * fromJson uses ObjectAdapter without buffering, since PlayerAdapter4 reads its fields straight
 * through with no rewind. toJson opens and closes the object itself around PlayerAdapter4.toJson.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.*

import app.queries.InteractWithIconMutation
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectAdapter as i0_2
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.json.JsonReader as f_2

object InteractWithIconAdapter : Adapter<InteractWithIconMutation.Data> {

    val RESPONSE_NAMES = listOf("interactWithIcon")

    override fun fromJson(
        reader: f_2,
        customScalarAdapters: CustomScalarAdapters
    ): InteractWithIconMutation.Data {
        var interactWithIcon: InteractWithIconMutation.InteractWithIcon? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Read without the Adapters.IntAdapter wrapper the sibling fields use, which matches the
                // presence check that follows.
                0 -> interactWithIcon = i0_2(PlayerAdapter4, false).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // missingField throws, so Data is never built with a null interactWithIcon. No nullable
        // wrapper is used for this field.
        if (interactWithIcon == null) {
            com.apollographql.apollo.api.missingField(reader, "interactWithIcon")
        }

        return InteractWithIconMutation.Data(interactWithIcon)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: InteractWithIconMutation.Data
    ) {
        writer.name("interactWithIcon")
        // the nested value is written between the writer's opening and closing calls
        writer.beginObject()
        PlayerAdapter4.toJson(writer, customScalarAdapters, value.interactWithIcon)
        writer.endObject()
    }
}
