/*
 * Maps a VodPlaylist.Edge to and from a JSON object whose single node key holds a nested object,
 * handled by TileDataAdapter imported under the name VodPlaylistEpisodeAdapter.
 */
package app.graphql

import com.apollographql.apollo.api.Adapter as a_2
import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.ObjectAdapter as i0_2
import com.apollographql.apollo.api.CustomScalarAdapters as w_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import app.graphql.TileDataAdapter as VodPlaylistEpisodeAdapter

object NodeAdapter3 : a_2<VodPlaylist.Edge> {
    override fun fromJson(reader: f_2, customScalarAdapters: w_2): VodPlaylist.Edge {
        var node: VodPlaylist.Node? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // The nested node is buffered so its adapter may rewind within it; a JSON null or
                // missing key leaves node null.
                0 -> node = i0_2(VodPlaylistEpisodeAdapter, true).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return VodPlaylist.Edge(node = node)
    }

    override fun toJson(writer: g_2, customScalarAdapters: w_2, value: VodPlaylist.Edge) {
        writer.name("node")
        // toJson writes the node key even when node is null.
        i0_2(VodPlaylistEpisodeAdapter, true).nullable().toJson(writer, customScalarAdapters, value.node)
    }

    val RESPONSE_NAMES = listOf("node")
}
