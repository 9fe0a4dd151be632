package app.graphql

internal object ActionAdapter5 : qh.a_2<TagsList2.Tag2> {
    val RESPONSE_NAMES = listOf("__typename")
    override fun b(reader: uh.f_2, customScalarAdapters: qh.w_2): TagsList2.Tag2 {
        var __typename: String? = null
        while (true) {
            // A repeated __typename overwrites the earlier value; any index other than 0 ends the
            // loop.
            when (reader.u1(RESPONSE_NAMES)) {
                0 -> __typename = qh.b_2.a.b(reader, customScalarAdapters)
                else -> break
            }
        }
        reader.i()
        val tag = LabelAdapter.fromJson(reader, customScalarAdapters)

        return TagsList2.Tag2(
            __typename ?: av.f_2.Q(reader, "__typename"),
            tag,
        )
    }

    override fun a(writer: uh.g_2, customScalarAdapters: qh.w_2, value: TagsList2.Tag2) {
        // Write order mirrors the reader: __typename, then the tag fields.
        writer.M1("__typename")
        qh.b_2.a.a(writer, customScalarAdapters, value.__typename)
        LabelAdapter.toJson(writer, customScalarAdapters, value.tag)
    }
}
