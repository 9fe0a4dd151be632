package app.graphql

import qh.a_2
import qh.b_2
import qh.k_2
import qh.w_2
import uh.f_2
import uh.g_2

object TileAdapter14 : a_2<AodPlaylistItems.Node> {
    override fun b(reader: f_2, customScalarAdapters: w_2): AodPlaylistItems.Node {
        var __typename: String? = null
        while (true) {
            when (reader.u1(RESPONSE_NAMES)) {
                0 -> __typename = b_2.a.b(reader, customScalarAdapters)
                else -> break
            }
        }
        // Unlike the single-fragment adapters, a missing __typename fails here, because both type
        // checks below need it.
        check(__typename != null) { "__typename was not found" }

        // Each fragment is read only when the type condition matches, from the start of the object
        var podcastEpisodePlaylistItem: PodcastEpisodePlaylistItem? = null
        // The two checks are independent. A type matching both conditions fills both fragments,
        // and a type matching neither leaves both null.
        if (k_2.a(k_2.c("PodcastEpisodeTile"), customScalarAdapters.b, __typename, customScalarAdapters.c)) {
            reader.i()
            podcastEpisodePlaylistItem = ListenActionAdapter2.b(reader, customScalarAdapters)
        }

        var radioFragmentPlaylistItem: RadioFragmentPlaylistItem? = null
        if (k_2.a(k_2.c("RadioFragmentTile"), customScalarAdapters.b, __typename, customScalarAdapters.c)) {
            reader.i()
            radioFragmentPlaylistItem = TileAdapter5.read(reader, customScalarAdapters)
        }

        return AodPlaylistItems.Node(
            __typename = __typename, podcastEpisodePlaylistItem = podcastEpisodePlaylistItem,
            radioFragmentPlaylistItem = radioFragmentPlaylistItem
        )
    }

    override fun a(writer: g_2, customScalarAdapters: w_2, value: AodPlaylistItems.Node) {
        writer.M1("__typename")
        b_2.a.a(writer, customScalarAdapters, value.__typename)
        // Only fragments that were read get written, so a null fragment adds nothing after
        // __typename.
        if (value.podcastEpisodePlaylistItem != null) {
            ListenActionAdapter2.a(writer, customScalarAdapters, value.podcastEpisodePlaylistItem)
        }
        if (value.radioFragmentPlaylistItem != null) {
            TileAdapter5.write(writer, customScalarAdapters, value.radioFragmentPlaylistItem)
        }
    }

    val RESPONSE_NAMES = listOf("__typename")
}
