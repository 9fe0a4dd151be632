package app.graphql

object AodItemAdapter : qh.a_2<RadioFragmentTile.PrimaryMeta> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun b(
        reader: uh.f_2,
        customScalarAdapters: qh.w_2,
    ): RadioFragmentTile.PrimaryMeta {
        var typename: String? = null
        while (true) {
            // Only __typename is matched here; a repeat overwrites it, and any other index ends
            // the loop.
            when (reader.u1(RESPONSE_NAMES)) {
                0 -> typename = qh.b_2.a.b(reader, customScalarAdapters)
                else -> break
            }
        }
        // Runs before the nested read; the writer mirrors this order, __typename then metaData.
        reader.i()
        val metaData = PaginatedItemAdapters.fromReader(reader, customScalarAdapters)

        return RadioFragmentTile.PrimaryMeta(
            typename ?: av.f_2.Q(reader, "__typename"),
            metaData,
        )
    }

    override fun a(
        writer: uh.g_2,
        customScalarAdapters: qh.w_2,
        value: RadioFragmentTile.PrimaryMeta,
    ) {
        writer.M1("__typename")
        qh.b_2.a.a(writer, customScalarAdapters, value.__typename)
        PaginatedItemAdapters.toWriter(writer, customScalarAdapters, value.metaData)
    }
}
