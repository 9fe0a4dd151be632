package app.graphql

import qh.a_2
import qh.b_2
import qh.i0_2
import qh.w_2
import uh.f_2
import uh.g_2

object NodeAdapter3 : a_2<VodPlaylist.Edge> {
    override fun b(reader: f_2, customScalarAdapters: w_2): VodPlaylist.Edge {
        var node: VodPlaylist.Node? = null
        while (true) {
            when (reader.u1(RESPONSE_NAMES)) {
                // node stays null if the key is absent. The write side wraps
                // VodPlaylistEpisodeAdapter with the same true flag to stay symmetric.
                0 -> node = b_2.b(i0_2(VodPlaylistEpisodeAdapter, true)).b(reader, customScalarAdapters)
                else -> break
            }
        }
        return VodPlaylist.Edge(node = node)
    }

    override fun a(writer: g_2, customScalarAdapters: w_2, value: VodPlaylist.Edge) {
        writer.M1("node")
        b_2.b(i0_2(VodPlaylistEpisodeAdapter, true)).a(writer, customScalarAdapters, value.node)
    }

    val RESPONSE_NAMES = listOf("node")
}
