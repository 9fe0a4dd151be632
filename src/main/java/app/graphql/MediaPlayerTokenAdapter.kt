/*
 * Reads and writes a media player mode's token object, which holds two required strings,
 * placeholder and value, through a single stateless adapter object.
 */
package app.graphql

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

/**
 * The `token { placeholder value }` of a media player mode (MediaPlayerData.Token2); both fields
 * are required. AdMediaItemAdapter reads it under the name PlaceholderValueAdapter, the adapter of
 * the same selection on LinkAction.
 */
object MediaPlayerTokenAdapter : Adapter<MediaPlayerData.Token2> {
    val fieldNames = listOf("placeholder", "value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MediaPlayerData.Token2 {
        var placeholder: String? = null
        var value: String? = null
        // Loops until selectName finds no further listed key; index 0 is placeholder and 1 is
        // value, following fieldNames, and a repeated key keeps its last value.
        while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> placeholder = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> value = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // If either string never appeared, missingField throws, so Token2 is only built with both
        // fields set.
        return MediaPlayerData.Token2(
            placeholder = placeholder ?: missingField(reader, "placeholder"),
            value = value ?: missingField(reader, "value"),
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MediaPlayerData.Token2) {
        // Writes both names into the object the caller has opened, in fieldNames order.
        writer.name("placeholder")
        StringAdapter.toJson(writer, customScalarAdapters, value.placeholder)
        writer.name("value")
        StringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
}
