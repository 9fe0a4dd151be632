package app.graphql

import qh.a_2
import qh.b_2
import qh.i0_2
import qh.w_2
import uh.f_2
import uh.g_2

object ContentAdapter4 : a_2<NavigationLeafNode> {
    override fun b(reader: f_2, customScalarAdapters: w_2): NavigationLeafNode {
        var content: NavigationLeafNode.Content? = null
        while (true) {
            // Each index from u1 is a position in RESPONSE_NAMES, so 0 means "content". Any other
            // result ends the loop, and content then stays null.
            when (reader.u1(RESPONSE_NAMES)) {
                0 -> content = b_2.b(i0_2(ComponentAdapter8, true)).b(reader, customScalarAdapters)
                else -> break
            }
        }
        return NavigationLeafNode(content = content)
    }

    override fun a(writer: g_2, customScalarAdapters: w_2, value: NavigationLeafNode) {
        writer.M1("content")
        b_2.b(i0_2(ComponentAdapter8, true)).a(writer, customScalarAdapters, value.content)
    }

    val RESPONSE_NAMES = listOf("content")
}
