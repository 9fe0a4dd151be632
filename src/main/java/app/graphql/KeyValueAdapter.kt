package app.graphql

object KeyValueAdapter : qh.a_2<Context2> {
    val KEYS = listOf("key", "value")

    override fun b(
        reader: uh.f_2,
        customScalarAdapters: qh.w_2,
    ): Context2 {
        var key: String? = null
        var value: String? = null
        while (true) {
            // A missing key or value stays null; the first unmatched index returns immediately.
            when (reader.u1(KEYS)) {
                0 -> key = qh.b_2.f.b(reader, customScalarAdapters)
                1 -> value = qh.b_2.f.b(reader, customScalarAdapters)
                else ->
                    return Context2(
                        key,
                        value,
                    )
            }
        }
    }

    override fun a(
        writer: uh.g_2,
        customScalarAdapters: qh.w_2,
        value: Context2,
    ) {
        // Both names are always written, even when their values are null.
        writer.M1("key")
        qh.b_2.f.a(writer, customScalarAdapters, value.key)
        writer.M1("value")
        qh.b_2.f.a(writer, customScalarAdapters, value.value)
    }
}
