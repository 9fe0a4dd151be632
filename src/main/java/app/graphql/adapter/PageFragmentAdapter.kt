package app.graphql.adapter

import app.graphql.ContentAdapter2
import app.queries.NavigationQuery
import qh.a_2
import qh.b_2
import qh.w_2
import uh.f_2
import uh.g_2

/**
 * Reads NavigationQuery.OnNavigationLeafNode. Whatever the typename, the ContentAdapter2 fragment
 * is always read.
 */
object PageFragmentAdapter: a_2<NavigationQuery.OnNavigationLeafNode> {
    val responseNames = listOf("__typename")

    override fun b(reader: f_2, customScalarAdapters: w_2): NavigationQuery.OnNavigationLeafNode {
        var typename: String? = null

        while (true) {
            when (reader.u1(responseNames)) {
                0 -> typename = b_2.a.b(reader, customScalarAdapters)
                else -> break
            }
        }
        // Runs before the typename check, so ContentAdapter2 consumes the reader even when
        // __typename was absent.
        reader.i()
        val navigationLeafNode = ContentAdapter2.read(reader, customScalarAdapters)

        if (typename == null) {
            // __typename is required
            av.f_2.Q(reader, "__typename")
            // Reached only if Q returns normally. Past this block, typename is never null.
            throw NullPointerException()
        }

        return NavigationQuery.OnNavigationLeafNode(
            typename = typename,
            navigationLeafNode = navigationLeafNode
        )
    }

    override fun a(writer: g_2, customScalarAdapters: w_2, value: NavigationQuery.OnNavigationLeafNode) {
        writer.M1("__typename")
        b_2.a.a(writer, customScalarAdapters, value.typename)

        ContentAdapter2.write(writer, customScalarAdapters, value.navigationLeafNode)
    }
}
