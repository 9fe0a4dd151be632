/*
 * Converts a SetFinishActionItem to and from JSON. On write it emits __typename, then
 * ActionItemAdapter adds the action item's fields to the same object. On read it collects
 * __typename, calls reader.i(), and passes the same reader to ActionItemAdapter.fromJson.
 */
package app.graphql.adapter

import app.graphql.ActionItemAdapter
import app.queries.SetFinishActionItemMutation

object ContentAdapter : qh.a_2<SetFinishActionItemMutation.SetFinishActionItem> {
    val responseKeys = listOf("__typename")

    override fun a(writer: uh.g_2, customScalarAdapters: qh.w_2, value: SetFinishActionItemMutation.SetFinishActionItem) {
        writer.M1("__typename"); qh.b_2.a.a(writer, customScalarAdapters, value.typename)
        ActionItemAdapter.writeJson(writer, customScalarAdapters, value.actionItem)
    }

    override fun b(reader: uh.f_2, customScalarAdapters: qh.w_2): SetFinishActionItemMutation.SetFinishActionItem {
        var typename: String? = null

        loop@ while (true) {
            when(reader.u1(responseKeys)) {
                0 -> typename = qh.b_2.a.b(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        reader.i()
        val actionItem = ActionItemAdapter.fromJson(reader, customScalarAdapters)
        // __typename is checked only after the action item has been read, so a missing key fails
        // after the nested read has already run.
        if (typename == null) { av.f_2.Q(reader, "__typename"); throw NullPointerException() }
        return SetFinishActionItemMutation.SetFinishActionItem(typename, actionItem)
    }
}
