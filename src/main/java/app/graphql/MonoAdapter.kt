package app.graphql

/**
 * Logo2 holds a single mono string, and it is required.
 */
object MonoAdapter : qh.a_2<Logo2> {
    val RESPONSE_NAMES: List<String> = listOf("mono")

    override fun a(writer: uh.g_2, customScalarAdapters: qh.w_2, value: Logo2) {
        writer.M1("mono")
        qh.b_2.a.a(writer, customScalarAdapters, value.mono)
    }

    override fun b(reader: uh.f_2, customScalarAdapters: qh.w_2): Logo2 {
        var mono: String? = null

        // If mono comes back again before the loop ends, the later value wins.
        while (true) {
            when (reader.u1(RESPONSE_NAMES)) {
                0 -> mono = qh.b_2.a.b(reader, customScalarAdapters)
                else -> break
            }
        }

        // The result is unused. av.f_2.Q runs only when mono was never read.
        mono ?: av.f_2.Q(reader, "mono")

        return Logo2(
            mono = mono
        )
    }
}
