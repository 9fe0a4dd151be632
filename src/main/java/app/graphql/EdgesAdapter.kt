package app.graphql

import qh.a_2
import qh.b_2
import qh.i0_2
import qh.w_2
import uh.f_2
import uh.g_2

internal object EdgesAdapter : a_2<VodPlaylist.PaginatedItems> {
    override fun b(reader: f_2, customScalarAdapters: w_2): VodPlaylist.PaginatedItems {
        var edges: List<VodPlaylist.PaginatedItems.Edge?>? = null
        while (true) {
            when (reader.u1(EDGES_NAMES)) {
                // Edges may be null as a whole and per item, as List<Edge?>? says. An absent key
                // leaves edges null.
                0 -> edges = b_2.b(b_2.a(b_2.b(i0_2(NodeAdapter3, false)))).b(reader, customScalarAdapters)
                else -> break
            }
        }
        return VodPlaylist.PaginatedItems(edges)
    }

    override fun a(writer: g_2, customScalarAdapters: w_2, value: VodPlaylist.PaginatedItems) {
        writer.M1("edges")
        // This must build the same adapter chain as the read side.
        b_2.b(b_2.a(b_2.b(i0_2(NodeAdapter3, false)))).a(writer, customScalarAdapters, value.edges)
    }

    val EDGES_NAMES = listOf("edges")
}
