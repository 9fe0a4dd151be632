package app.graphql

object PaginatedTileListAdapter : qh.a_2<Next> {
    val RESPONSE_NAMES = listOf("__typename")
    override fun a(writer: uh.g_2, customScalarAdapters: qh.w_2, value: Next) {
        writer.M1("__typename")
        qh.b_2.a.a(writer, customScalarAdapters, value.typename)
        // The PaginatedTileList fields follow __typename in the same object, and only when
        // paginatedTileList is set.
        value.paginatedTileList?.let { TileAdapter4.writeTo(writer, customScalarAdapters, it) }
    }

    override fun b(reader: uh.f_2, customScalarAdapters: qh.w_2): Next {
        var paginatedTileList: PaginatedTileList? = null
        var typename: String? = null
        loop@while (true) {
            when (reader.u1(RESPONSE_NAMES)) {
                0 -> typename = qh.b_2.a.b(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // A missing __typename throws here, before the type test that needs it.
        typename ?: throw IllegalStateException("__typename was not found".toString())
        // The fragment is only read when the object's type matches "PaginatedTileList".
        if (qh.k_2.a(
                qh.k_2.c("PaginatedTileList"),
                customScalarAdapters.b,
                typename,
                customScalarAdapters.c
            )
        ) {
            // The rewind happens only on a match. Otherwise paginatedTileList stays null and
            // TileAdapter4 never reads the object.
            reader.i()
            paginatedTileList = TileAdapter4.fromReader(reader, customScalarAdapters)
        }

        return Next(typename, paginatedTileList)
    }
}
