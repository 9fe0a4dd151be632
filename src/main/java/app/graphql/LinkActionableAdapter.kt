package app.graphql

object LinkActionableAdapter : qh.a_2<StoryTile.TileAction> {
    val RESPONSE_NAMES = listOf("__typename")
    override fun a(writer: uh.g_2, customScalarAdapters: qh.w_2, value: StoryTile.TileAction) {
        writer.M1("__typename")
        qh.b_2.a.a(writer, customScalarAdapters, value.typename)
        // The LinkAction fields follow __typename in the same object, and only when onLinkAction
        // is set.
        value.onLinkAction?.let { PageQueryAdapter.write(writer, customScalarAdapters, it) }
    }

    override fun b(reader: uh.f_2, customScalarAdapters: qh.w_2): StoryTile.TileAction {
        var onLinkAction: StoryTile.OnLinkAction? = null
        var typename: String? = null
        loop@while (true) {
            when (reader.u1(RESPONSE_NAMES)) {
                0 -> typename = qh.b_2.a.b(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // A missing __typename throws here, instead of going through the av.f_2.Q call the other
        // adapters use.
        typename ?: throw IllegalStateException("__typename was not found".toString())
        // The fragment is only read when the object's type matches "LinkAction".
        if (qh.k_2.a(
                qh.k_2.c("LinkAction"),
                customScalarAdapters.b,
                typename,
                customScalarAdapters.c
            )
        ) {
            // The rewind happens only on a match. Otherwise onLinkAction stays null and the
            // fragment reader never runs.
            reader.i()
            onLinkAction = PageQueryAdapter.read(reader, customScalarAdapters)
        }

        return StoryTile.TileAction(typename, onLinkAction)
    }
}
