/*
 * Reads and writes PodcastEpisodePlaylistItem.TrackingData: fromJson takes __typename from the
 * object's keys, rewinds, and reads the ebaTrackingData fragment from the same object through
 * CommonAdapters.readData; toJson writes __typename and then the fragment's fields through
 * CommonAdapters.writeData.
 */
package app.graphql

import com.apollographql.apollo.api.Adapter as a_2
import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.CustomScalarAdapters as w_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2

object TrackAdapter : a_2<PodcastEpisodePlaylistItem.TrackingData> {
    override fun fromJson(reader: f_2, customScalarAdapters: w_2): PodcastEpisodePlaylistItem.TrackingData {
        var __typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Rewind so the fragment is read from the start of the same object
        reader.rewind()
        // The fragment is always read, whatever __typename holds, and the rewind before it needs a
        // buffered reader from the caller.
        val ebaTrackingData = CommonAdapters.readData(reader, customScalarAdapters)
        // A missing __typename makes missingField throw, but only after the fragment has been
        // read.
        return PodcastEpisodePlaylistItem.TrackingData(typename = __typename ?: com.apollographql.apollo.api.missingField(reader, "__typename"), ebaTrackingData = ebaTrackingData)
    }

    override fun toJson(writer: g_2, customScalarAdapters: w_2, value: PodcastEpisodePlaylistItem.TrackingData) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        CommonAdapters.writeData(writer, customScalarAdapters, value.ebaTrackingData)
    }

    val RESPONSE_NAMES = listOf("__typename")
}
