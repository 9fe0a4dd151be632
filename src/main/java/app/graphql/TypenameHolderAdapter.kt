package app.graphql

/**
 * Writes __typename, then PageConnectionAdapter2's fields into the same object. b reads __typename
 * first, then lets PageConnectionAdapter2 read the whole object.
 */
object TypenameHolderAdapter : qh.a_2<PaginatedTileList.PaginatedItems> {
    val RESPONSE_NAMES = listOf("__typename")
    override fun a(writer: uh.g_2, customScalarAdapters: qh.w_2, value: PaginatedTileList.PaginatedItems) {
        writer.M1("__typename")
        qh.b_2.a.a(writer, customScalarAdapters, value.typename)
        PageConnectionAdapter2.apply {
            writeInto(writer, customScalarAdapters, value.paginatedListItems)
        }
    }

    override fun b(reader: uh.f_2, customScalarAdapters: qh.w_2): PaginatedTileList.PaginatedItems {
        var typename: String? = null
        loop@while (true) {
            when(reader.u1(RESPONSE_NAMES)) {
                0 ->
                    typename = qh.b_2.a.b(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // Rewind so the fragment adapter reads the same object again.
        reader.i()

        // The typename check comes after this read, so the fragment is read even when __typename
        // was absent.
        val paginatedListItems = PageConnectionAdapter2.readFrom(reader, customScalarAdapters)
        if (typename == null) av.f_2.Q(reader, "__typename")


        return PaginatedTileList.PaginatedItems(typename, paginatedListItems)
    }
}
