package app.graphql.adapter

import app.queries.PillNavigationQuery

object NodesResponseAdapter : qh.a_2<PillNavigationQuery.Navigation2> {
    val NODE_FIELD_NAMES = listOf<String>(
        "nodes",
    )

    override fun b(
        reader: uh.f_2,
        customScalarAdapters: qh.w_2
    ): PillNavigationQuery.Navigation2 {
        var nodes: ArrayList<PillNavigationQuery.Node>? = null
        while (true) {
            // Any index other than 0 ends the loop; a repeated "nodes" replaces the earlier list.
            when (reader.u1(NODE_FIELD_NAMES)) {
                0 -> nodes =
                    qh.b_2.a(qh.i0_2(NavigationSelectNodeAdapter, true))
                        .b(reader, customScalarAdapters)

                else -> break
            }
        }
        // Unlike nullable fields, a missing nodes list is handed to av.f_2.Q rather than stored as
        // null.
        return PillNavigationQuery.Navigation2(
            nodes = nodes ?: av.f_2.Q(reader, "nodes")
        )
    }

    override fun a(
        writer: uh.g_2,
        customScalarAdapters: qh.w_2,
        value: PillNavigationQuery.Navigation2
    ) {
        writer.M1("nodes")
        qh.b_2.a(qh.i0_2(NavigationSelectNodeAdapter, true)).d(writer, customScalarAdapters, value.nodes)
    }
}
