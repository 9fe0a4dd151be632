package app.graphql

/**
 * Builds PrimaryMeta from __typename, collected by a loop over RESPONSE_NAMES, and metaData, which
 * NumericValueAdapter.fromReader reads from the same reader once reader.i() has been called; a
 * writes both back in that order.
 */
object TypenameWrapperAdapter : qh.a_2<PrimaryMeta> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")
    override fun b(reader: uh.f_2, customScalarAdapters: qh.w_2): PrimaryMeta {
        var typeName: String? = null

        loop@ while (true) {
            when (reader.u1(RESPONSE_NAMES)) {
                0 -> typeName = qh.b_2.a.b(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        reader.i()

        val metaData = NumericValueAdapter.fromReader(reader, customScalarAdapters)

        // This check runs only after NumericValueAdapter has read, so the metaData read happens
        // even when __typename was absent.
        typeName ?: av.f_2.Q(reader, "__typename")

        return PrimaryMeta(
                typename = typeName,
                metaData = metaData
        )
    }

    override fun a(writer: uh.g_2, customScalarAdapters: qh.w_2, value: PrimaryMeta) {
        writer.M1("__typename")
        qh.b_2.a.a(writer, customScalarAdapters, value.typename)
        // NumericValueAdapter.toWriter follows the __typename value directly, with no key for
        // metaData written here.
        NumericValueAdapter.toWriter(writer, customScalarAdapters, value.metaData)
    }
}
