package app.graphql

import qh.a_2
import qh.b_2
import qh.k_2
import qh.w_2
import uh.f_2
import uh.g_2

object LinkActionAdapter2 : a_2<NavigationActionItem.Action> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun b(reader: f_2, customScalarAdapters: w_2): NavigationActionItem.Action {
        var typename: String? = null
        var linkAction: LinkAction? = null

        while (true) {
            when (reader.u1(RESPONSE_NAMES)) {
                0 -> typename = b_2.a.b(reader, customScalarAdapters)
                else -> break
            }
        }

        // Unlike the other adapters, a missing __typename throws, since the type check below needs
        // it.
        typename ?: throw IllegalStateException("__typename was not found")

        // linkAction is read only when typename matches LinkAction; otherwise it stays null and
        // nothing more is read.
        if (k_2.a(k_2.c("LinkAction"), customScalarAdapters.b, typename, customScalarAdapters.c)) {
            reader.i()
            linkAction = LinkAdapter.fromJson(reader, customScalarAdapters)
        }

        return NavigationActionItem.Action(
            typename = typename,
            linkAction = linkAction
        )
    }

    override fun a(writer: g_2, customScalarAdapters: w_2, value: NavigationActionItem.Action) {
        writer.M1("__typename")
        b_2.a.a(writer, customScalarAdapters, value.typename)
        // A null linkAction writes only __typename.
        value.linkAction?.let { LinkAdapter.toJson(writer, customScalarAdapters, it) }
    }
}
