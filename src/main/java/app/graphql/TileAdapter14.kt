/*
 * Reads and writes an AodPlaylistItems.Node, a polymorphic playlist entry: fromJson first scans
 * for __typename, then, for each of two fragments whose type condition matches that name, rewinds
 * and reads the whole object again with that fragment's adapter. toJson writes __typename and lets
 * each present fragment append its fields to the same object. The reader must support rewind,
 * which in Apollo means a buffered reader.
 */
package app.graphql

import com.apollographql.apollo.api.Adapter as a_2
import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.CustomScalarAdapters as w_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2

object TileAdapter14 : a_2<AodPlaylistItems.Node> {
    override fun fromJson(reader: f_2, customScalarAdapters: w_2): AodPlaylistItems.Node {
        var __typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // __typename is needed to choose fragments, so its absence throws IllegalStateException
        // before any fragment is read.
        check(__typename != null) { "__typename was not found" }

        // Each fragment is read only when the type condition matches, from the start of the object
        var podcastEpisodePlaylistItem: PodcastEpisodePlaylistItem? = null
        // evaluate is true when __typename is PodcastEpisodeTile; for any other name, such as
        // RadioFragmentTile, this fragment stays null.
        if (possibleTypes("PodcastEpisodeTile").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
            reader.rewind()
            podcastEpisodePlaylistItem = ListenActionAdapter2.fromJson(reader, customScalarAdapters)
        }

        var radioFragmentPlaylistItem: RadioFragmentPlaylistItem? = null
        if (possibleTypes("RadioFragmentTile").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
            reader.rewind()
            radioFragmentPlaylistItem = TileAdapter5.read(reader, customScalarAdapters)
        }

        return AodPlaylistItems.Node(
            __typename = __typename, podcastEpisodePlaylistItem = podcastEpisodePlaylistItem,
            radioFragmentPlaylistItem = radioFragmentPlaylistItem
        )
    }

    override fun toJson(writer: g_2, customScalarAdapters: w_2, value: AodPlaylistItems.Node) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // A null fragment is skipped, so only the fields of fragments that were read are written
        // back.
        if (value.podcastEpisodePlaylistItem != null) {
            ListenActionAdapter2.toJson(writer, customScalarAdapters, value.podcastEpisodePlaylistItem)
        }
        if (value.radioFragmentPlaylistItem != null) {
            TileAdapter5.write(writer, customScalarAdapters, value.radioFragmentPlaylistItem)
        }
    }

    val RESPONSE_NAMES = listOf("__typename")
}
