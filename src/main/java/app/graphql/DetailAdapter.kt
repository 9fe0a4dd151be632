/*
 * Reads and writes the CIM media tracking fragment of a podcast playlist item as two parts of one
 * JSON object: a __typename and cimMediaTrackingData. fromJson scans for __typename first,
 * rewinds, and then hands the whole object to OverridesAdapter. toJson writes them back in the
 * same order into an object the caller has opened.
 */
package app.graphql

import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.Adapter
import app.graphql.api.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object DetailAdapter : Adapter<PodcastEpisodePlaylistItem.CimMediaTrackingDataFragment> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): PodcastEpisodePlaylistItem.CimMediaTrackingDataFragment {
        // Only the __typename key is looked for; the first other result from selectName ends the
        // loop.
        var __typename: String? = null
        while (true) {
            when (reader.selectName(typenameFields)) {
                0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // OverridesAdapter must see the object from its first field, so the reader is rewound
        // after the typename scan.
        reader.rewind()
        val cimMediaTrackingData = OverridesAdapter.fromJson(reader, customScalarAdapters)

        // A missing __typename is reported through missingField only after OverridesAdapter has
        // finished reading.
        return PodcastEpisodePlaylistItem.CimMediaTrackingDataFragment(
            typename = __typename ?: missingField(reader, "__typename"),
            cimMediaTrackingData = cimMediaTrackingData
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: PodcastEpisodePlaylistItem.CimMediaTrackingDataFragment
    ) {
        writer.name("__typename")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        // OverridesAdapter adds its fields to the same object, directly after __typename.
        OverridesAdapter.toJson(writer, customScalarAdapters, value.cimMediaTrackingData)
    }

    private val typenameFields =
        listOf("__typename")
}
