package app.graphql.adapter

import app.queries.StoryPageQuery
import qh.a_2
import qh.b_2
import qh.i0_2
import qh.w_2
import uh.f_2
import uh.g_2

/**
 * StoryPageQuery.Edge holds one field, "node", handled by the wrapped StoryTileAdapter2.
 */
object NodeWrapperAdapter2 : a_2<StoryPageQuery.Edge> {
    val responseNames = listOf(
        "node",
    )

    override fun b(reader: f_2, customScalarAdapters: w_2): StoryPageQuery.Edge {
        var node: StoryPageQuery.Node? = null

        // node stays null if index 0 never appears.
        while (true) {
            when (reader.u1(
                responseNames,
            )) {
                0 -> node = b_2.b(i0_2(StoryTileAdapter2, true)).b(
                    reader,
                    customScalarAdapters,
                )

                else -> break
            }
        }

        return StoryPageQuery.Edge(
            node = node,
        )
    }

    override fun a(writer: g_2, customScalarAdapters: w_2, value: StoryPageQuery.Edge) {
        writer.M1("node")
        // Mirrors the read side with the same wrapper. "node" is written even for a null value.
        b_2.b(i0_2(StoryTileAdapter2, true)).a(
            writer,
            customScalarAdapters,
            value.node,
        )
    }
}
