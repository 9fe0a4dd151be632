package app.graphql

/**
 * __typename is read and written here. The remaining fields go to ProgressAdapter3 on both sides,
 * in the same order.
 */
object ContainerWrapperAdapter : qh.a_2<OnePlayerMenuItem.Icon2> {
    val TYPENAME_FIELDS = listOf("__typename")

    override fun a(
        writer: uh.g_2, customScalarAdapters: qh.w_2,
        value: OnePlayerMenuItem.Icon2
    ) {
        writer.M1("__typename")
        qh.b_2.a.a(writer, customScalarAdapters, value.typename)
        ProgressAdapter3.toJson(writer, customScalarAdapters, value.icon)
    }

    override fun b(reader: uh.f_2, customScalarAdapters: qh.w_2): OnePlayerMenuItem.Icon2 {
        var typename: String? = null
        while (true)
            when (reader.u1(TYPENAME_FIELDS)) {
                0 -> typename = qh.b_2.a.b(reader, customScalarAdapters)
                else -> break
            }
        reader.i()

        val icon = ProgressAdapter3.fromJson(reader, customScalarAdapters)
        // typename is required and falls back to av.f_2.Q. icon comes from ProgressAdapter3 after
        // reader.i().
        return OnePlayerMenuItem.Icon2(typename ?: av.f_2.Q(reader, "__typename"), icon)
    }
}
