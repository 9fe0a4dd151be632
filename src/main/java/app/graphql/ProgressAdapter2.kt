package app.graphql

object ProgressAdapter2 : qh.a_2<Banner2.BannerLabelMeta> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun b(
        reader: uh.f_2,
        customScalarAdapters: qh.w_2,
    ): Banner2.BannerLabelMeta {
        var typename: String? = null
        while (true) {
            // The last __typename read wins; the first unmatched index stops the loop.
            when (reader.u1(RESPONSE_NAMES)) {
                0 -> typename = qh.b_2.a.b(reader, customScalarAdapters)
                else -> break
            }
        }
        // Keep this before the nested read; metaData comes from the same reader after the loop.
        reader.i()
        val metaData = PaginatedItemAdapters.fromReader(reader, customScalarAdapters)

        return Banner2.BannerLabelMeta(
            typename ?: av.f_2.Q(reader, "__typename"),
            metaData,
        )
    }

    override fun a(
        writer: uh.g_2,
        customScalarAdapters: qh.w_2,
        value: Banner2.BannerLabelMeta,
    ) {
        writer.M1("__typename")
        qh.b_2.a.a(writer, customScalarAdapters, value.__typename)
        PaginatedItemAdapters.toWriter(writer, customScalarAdapters, value.metaData)
    }
}
