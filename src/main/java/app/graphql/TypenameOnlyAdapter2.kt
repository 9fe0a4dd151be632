/*
 * Handles ButtonTile.Action2 in the same shape as the other wrapper adapters: b scans for
 * __typename, calls reader.i(), and then passes the reader to ActionAdapter.fromJson, while a
 * gives the typename and then the action to the same writer.
 */
package app.graphql

object TypenameOnlyAdapter2 : qh.a_2<ButtonTile.Action2> {
    val TYPENAME_FIELDS = listOf("__typename")

    override fun a(
        writer: uh.g_2,
        customScalarAdapters: qh.w_2,
        value: ButtonTile.Action2
    ) {
        writer.M1("__typename")
        qh.b_2.a.a(writer, customScalarAdapters, value.typename)
        ActionAdapter.toJson(writer, customScalarAdapters, value.action)
    }

    override fun b(reader: uh.f_2, customScalarAdapters: qh.w_2): ButtonTile.Action2 {
        var typename: String? = null

        while (true)
            when (reader.u1(TYPENAME_FIELDS)) {
                0 -> typename = qh.b_2.a.b(reader, customScalarAdapters)
                else -> break
            }

        reader.i()
        val action = ActionAdapter.fromJson(reader, customScalarAdapters)
        // typename is required: when it is absent, the reader and the field name go to av.f_2.Q
        // instead of a value reaching the constructor.
        return ButtonTile.Action2(
            typename = typename ?: av.f_2.Q(reader, "__typename"),
            action = action,
        )
    }
}
