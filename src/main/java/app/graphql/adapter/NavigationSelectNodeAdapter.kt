package app.graphql.adapter

import app.queries.PillNavigationQuery

object NavigationSelectNodeAdapter : qh.a_2<PillNavigationQuery.Node> {
    /**
     * Indices 0..2 in b follow this order; anything else ends the read loop, and a repeated field
     * overwrites the earlier value.
     */
    val FIELD_NAMES = listOf<String>(
        "__typename",
        "objectId",
        "content",
    )

    override fun b(
        reader: uh.f_2,
        customScalarAdapters: qh.w_2
    ): PillNavigationQuery.Node {
        var typename: String? = null
        var objectId: String? = null
        var content: PillNavigationQuery.Content? = null
        while (true) {
            when (reader.u1(FIELD_NAMES)) {
                0 -> typename = qh.b_2.a.b(reader, customScalarAdapters)
                1 -> objectId = qh.b_2.a.b(reader, customScalarAdapters)
                2 -> content = qh.b_2.b(qh.i0_2(ContentAdapter, false))
                .b(reader, customScalarAdapters)
                else -> break
            }
        }
        // Unlike objectId, a missing __typename throws IllegalStateException at once; the check
        // also smart-casts typename to String for the type test.
        check(typename != null) {
          "__typename was not found"
        }
        var onNavigationSelectNode: PillNavigationQuery.OnNavigationSelectNode? = null
        // The NavigationSelectNode fragment is only read when the type matches
        if (qh.k_2.a(
          qh.k_2.c("NavigationSelectNode"), 
          customScalarAdapters.b, 
          typename
, customScalarAdapters.c)
        ) {
            reader.i()
            onNavigationSelectNode = OnNavigationSelectNodeAdapter.read(reader, customScalarAdapters)
        }
        // objectId is required and goes to av.f_2.Q when absent; content and
        // onNavigationSelectNode may be null.
        return PillNavigationQuery.Node(
            objectId = objectId ?: av.f_2.Q(reader, "objectId"),
            typename = typename,
            content = content,
            onNavigationSelectNode = onNavigationSelectNode
        )
    }

    override fun a(
        writer: uh.g_2,
        customScalarAdapters: qh.w_2,
        value: PillNavigationQuery.Node
    ) {
        writer.M1("__typename")
        qh.b_2.a.a(writer, customScalarAdapters, value.typename)
        writer.M1("objectId")
        qh.b_2.a.a(writer, customScalarAdapters, value.objectId)
        writer.M1("content")
        qh.b_2.b(qh.i0_2(ContentAdapter, false)).a(writer, customScalarAdapters, value.content)
        // Fragment fields are written only when the type matched on read.
        value.onNavigationSelectNode?.let { onNavigationSelectNode ->
            OnNavigationSelectNodeAdapter.write(writer, customScalarAdapters, onNavigationSelectNode)
        }
    }
}
