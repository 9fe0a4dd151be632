/*
 * Maps a logo object that holds one required string, colorOnColor, to and from
 * AudioLiveStreamTile.Logo2.
 */
package app.graphql

import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object ColorOnColorAdapter: Adapter<AudioLiveStreamTile.Logo2> {

    val fieldNames: List<String> = listOf(
        "colorOnColor",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AudioLiveStreamTile.Logo2 {
        var colorOnColor: String? = null
        // With one listed name, selectName returns 0 only for colorOnColor, and any other result
        // ends the loop. A repeated key overwrites the earlier value.
        while (reader.selectName(fieldNames) == 0) {
            colorOnColor = StringAdapter.fromJson(reader, customScalarAdapters)
        }

        // A missing colorOnColor is sent to missingField rather than becoming a default string.
        return AudioLiveStreamTile.Logo2(
            colorOnColor = colorOnColor ?: missingField(reader, "colorOnColor")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AudioLiveStreamTile.Logo2) {
        writer.name("colorOnColor")
        StringAdapter.toJson(writer, customScalarAdapters, value.colorOnColor)
    }
}
