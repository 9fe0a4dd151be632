package app.graphql

import qh.a_2
import qh.b_2
import qh.i0_2
import qh.w_2
import uh.f_2
import uh.g_2

object IconsAdapter : a_2<Interactions> {
    override fun b(reader: f_2, customScalarAdapters: w_2): Interactions {
        var icons: Icons? = null
        while (true) {
            when (reader.u1(RESPONSE_NAMES)) {
                // icons stays null when the key never arrives. Writing builds the same wrapped
                // adapter, with false, so both directions match.
                0 -> icons = b_2.b(i0_2(InteractionsAdapter, false)).b(reader, customScalarAdapters)
                else -> break
            }
        }
        return Interactions(icons = icons)
    }

    override fun a(writer: g_2, customScalarAdapters: w_2, value: Interactions) {
        writer.M1("icons")
        b_2.b(i0_2(InteractionsAdapter, false)).a(writer, customScalarAdapters, value.icons)
    }

    val RESPONSE_NAMES = listOf("icons")
}
