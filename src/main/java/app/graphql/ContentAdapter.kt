/*
 * Reads a podcast episode's progress object in two passes: first its __typename, then, after a
 * rewind, the whole object again through VideoProgressAdapter. Writing puts __typename first and
 * then lets VideoProgressAdapter write its fields into the same object.
 */
package app.graphql

import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object ContentAdapter: Adapter<PodcastEpisodeTile.Progress2> {

    val fieldNames = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PodcastEpisodeTile.Progress2 {
        var __typename: String? = null
        while (reader.selectName(fieldNames) == 0) {
            __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        }

        // The rewind is needed because the typename loop has already moved past the object's keys,
        // and VideoProgressAdapter must see them from the start.
        reader.rewind()
        val progress = VideoProgressAdapter.fromJson(reader, customScalarAdapters)
        return PodcastEpisodeTile.Progress2(
            __typename = __typename ?: missingField(reader, "__typename"),
            progress = progress
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PodcastEpisodeTile.Progress2) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        VideoProgressAdapter.toJson(writer, customScalarAdapters, value.progress)
    }

}
