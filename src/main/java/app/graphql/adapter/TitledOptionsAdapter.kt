package app.graphql.adapter

import app.queries.PillNavigationQuery.OnNavigationSelectNode
import qh.a_2
import qh.b_2
import qh.i0_2
import qh.w_2
import uh.f_2
import uh.g_2

/**
 * Adapter for the `title` and `options` fields of OnNavigationSelectNode.
 */
object TitledOptionsAdapter : a_2<OnNavigationSelectNode> {
    /**
     * Both fields are required. When either key never appears, its name goes to av.f_2.Q rather
     * than leaving a null.
     */
    override fun b(reader: f_2, customScalarAdapters: w_2): OnNavigationSelectNode {
        var title: String? = null
        var options: List<Any?>? = null
        while (true) {
            when (reader.u1(RESPONSE_KEYS)) {
                0 -> title = b_2.a.b(reader, customScalarAdapters)
                1 -> options = b_2.a(i0_2(ContentItemAdapter2, true)).b(reader, customScalarAdapters)
                else -> return OnNavigationSelectNode(
                    title = title ?: av.f_2.Q(reader, "title"),
                    options = options ?: av.f_2.Q(reader, "options")
                )
            }
        }
    }

    override fun a(writer: g_2, customScalarAdapters: w_2, value: OnNavigationSelectNode) {
        writer.M1("title")
        b_2.a.a(writer, customScalarAdapters, value.title)
        writer.M1("options")
        b_2.a(i0_2(ContentItemAdapter2, true)).d(writer, customScalarAdapters, value.options)
    }

    /**
     * Index 0 is title and 1 is options. Reordering this list without the when branches swaps the
     * fields.
     */
    val RESPONSE_KEYS = listOf("title", "options")
}
