package app.graphql.adapter

import app.queries.SetListDeleteActionItemMutation

object DeleteActionItemAdapter : qh.a_2<SetListDeleteActionItemMutation.Data> {
    /**
     * The only name, so index 0 is the only field b reads.
     */
    val RESPONSE_NAMES = listOf("setListDeleteActionItem")

    override fun a(writer: uh.g_2, customScalarAdapters: qh.w_2, value: SetListDeleteActionItemMutation.Data) {
        writer.M1("setListDeleteActionItem")
        // Wrapped the same way as in b, so writing and reading match.
        qh.b_2.b(qh.i0_2(TypenameMenuAdapter, true)).a(writer, customScalarAdapters, value.setListDeleteActionItem)
    }

    override fun b(reader: uh.f_2, customScalarAdapters: qh.w_2): SetListDeleteActionItemMutation.Data {
        var setListDeleteActionItem: SetListDeleteActionItemMutation.SetListDeleteActionItem? = null

        // Any index other than 0 ends reading; the field stays null if it never appeared.
        while (true) {
            when (reader.u1(RESPONSE_NAMES)) {
                0 -> {
                    setListDeleteActionItem = qh.b_2.b(qh.i0_2(TypenameMenuAdapter, true)).b(reader, customScalarAdapters)
                }
                else -> return SetListDeleteActionItemMutation.Data(setListDeleteActionItem)
            }
        }
    }
}
