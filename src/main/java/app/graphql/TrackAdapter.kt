package app.graphql

import qh.a_2
import qh.b_2
import qh.w_2
import uh.f_2
import uh.g_2

object TrackAdapter : a_2<PodcastEpisodePlaylistItem.TrackingData> {
    override fun b(reader: f_2, customScalarAdapters: w_2): PodcastEpisodePlaylistItem.TrackingData {
        var __typename: String? = null
        while (true) {
            when (reader.u1(RESPONSE_NAMES)) {
                0 -> __typename = b_2.a.b(reader, customScalarAdapters)
                else -> break
            }
        }
        // Rewind so the fragment is read from the start of the same object
        reader.i()
        // The fragment is read only after the loop, so __typename is collected first. The write
        // below keeps the same order: __typename, then the fragment.
        val ebaTrackingData = CommonAdapters.readData(reader, customScalarAdapters)
        // A null __typename falls back to av.f_2.Q instead of being stored as null.
        return PodcastEpisodePlaylistItem.TrackingData(__typename = __typename ?: av.f_2.Q(reader, "__typename"), ebaTrackingData = ebaTrackingData)
    }

    override fun a(writer: g_2, customScalarAdapters: w_2, value: PodcastEpisodePlaylistItem.TrackingData) {
        writer.M1("__typename")
        b_2.a.a(writer, customScalarAdapters, value.__typename)
        CommonAdapters.writeData(writer, customScalarAdapters, value.ebaTrackingData)
    }

    val RESPONSE_NAMES = listOf("__typename")
}
