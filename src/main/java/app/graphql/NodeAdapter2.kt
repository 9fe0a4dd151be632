package app.graphql

import qh.a_2
import qh.b_2
import qh.i0_2
import qh.w_2
import uh.f_2
import uh.g_2

/**
 * Reads one field, "node". If it never appears, the edge is built with node = null rather than
 * failing.
 */
object NodeAdapter2 : a_2<AodPlaylistItems.Edge> {

    val RESPONSE_NAMES = listOf("node")

    override fun b(reader: f_2, customScalarAdapters: w_2): AodPlaylistItems.Edge {
        var node: AodPlaylistItems.Node? = null

        while (true) {
            when (reader.u1(RESPONSE_NAMES)) {
                0 -> node = b_2.b(i0_2(TileAdapter14, true)).b(reader, customScalarAdapters)
                else -> break
            }
        }

        return AodPlaylistItems.Edge(
            node = node
        )
    }

    override fun a(
        writer: g_2,
        customScalarAdapters: w_2,
        value: AodPlaylistItems.Edge
    ) {
        // The name goes out before the value.
        writer.M1("node")
        b_2.b(i0_2(TileAdapter14, true)).a(writer, customScalarAdapters, value.node)
    }
}
