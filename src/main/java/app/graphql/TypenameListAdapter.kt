package app.graphql

import qh.a_2
import qh.b_2
import qh.w_2
import uh.f_2
import uh.g_2

/**
 * __typename
 */
object TypenameListAdapter : a_2<PageHeader2.ActionItem2> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun b(reader: f_2, customScalarAdapters: w_2): PageHeader2.ActionItem2 {
        var typename: String? = null
        while(reader.u1(RESPONSE_NAMES) == 0) {
            // Only __typename (index 0) is consumed here; a repeated one keeps the last value.
            typename = b_2.a.b(reader, customScalarAdapters)
        }
        // Must stay before ComponentAdapter3.fromJson, which reads from the same reader
        // afterwards.
        reader.i()
        val actionItem = ComponentAdapter3.fromJson(reader, customScalarAdapters)
        return PageHeader2.ActionItem2(
            typename = typename ?: av.f_2.Q(reader, RESPONSE_NAMES[0]),
            actionItem = actionItem
        )
    }

    override fun a(writer: g_2, customScalarAdapters: w_2, value: PageHeader2.ActionItem2) {
        writer.M1(RESPONSE_NAMES[0])
        b_2.a.a(writer, customScalarAdapters, value.typename)
        // No name is written for actionItem; its fields follow __typename directly.
        ComponentAdapter3.toJson(writer, customScalarAdapters, value.actionItem)
    }
}
