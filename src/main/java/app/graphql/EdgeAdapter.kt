package app.graphql

import qh.a_2
import qh.b_2
import qh.i0_2
import qh.w_2
import uh.f_2
import uh.g_2

object EdgeAdapter : a_2<PaginatedComponentsData.Edge> {
    val RESPONSE_NAMES = listOf("node")

    override fun b(reader: f_2, customScalarAdapters: w_2): PaginatedComponentsData.Edge {
        var node: PaginatedComponentsData.Node? = null
        while (true) {
            when (reader.u1(RESPONSE_NAMES)) {
                // The reader and writer wrap ContainerAdapter2 the same way, so keep both in step.
                0 -> node = b_2.b(i0_2(ContainerAdapter2, true)).b(reader, customScalarAdapters)
                else -> break
            }
        }

        // node stays null if the field never appeared.
        return PaginatedComponentsData.Edge(
            node = node
        )
    }

    override fun a(writer: g_2, customScalarAdapters: w_2, value: PaginatedComponentsData.Edge) {
        writer.M1("node")
        b_2.b(i0_2(ContainerAdapter2, true)).a(writer, customScalarAdapters, value.node)
    }
}
