/*
 * Reads and writes EpisodeTile.TrackingData, which pairs a __typename with ebaTrackingData taken
 * from the same JSON object. fromJson finds __typename, rewinds, and has DataPerTriggerAdapter
 * read the full object. toJson writes __typename and then the DataPerTriggerAdapter output into
 * the open object.
 */
package app.graphql

import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.Adapter
import app.graphql.api.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object HeaderAdapter2 : Adapter<EpisodeTile.TrackingData> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): EpisodeTile.TrackingData {
        // Stays null if the object carries no __typename, in which case missingField is used when
        // the result is built.
        var __typename: String? = null
        while (true) {
            when (reader.selectName(typenameFields)) {
                0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // DataPerTriggerAdapter needs the fields the scan has already passed, so the reader
        // restarts at the top of the object.
        reader.rewind()
        val ebaTrackingData = DataPerTriggerAdapter.fromJson(reader, customScalarAdapters)

        return EpisodeTile.TrackingData(
            __typename = __typename ?: missingField(reader, "__typename"),
            ebaTrackingData = ebaTrackingData
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: EpisodeTile.TrackingData
    ) {
        writer.name("__typename")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        // Writes the tracking fields into the object that already holds __typename, with no name
        // written in between.
        DataPerTriggerAdapter.toJson(writer, customScalarAdapters, value.ebaTrackingData)
    }

    private val typenameFields =
        listOf("__typename")
}
