package app.graphql

import qh.a_2
import qh.b_2
import qh.w_2
import uh.f_2
import uh.g_2

/**
 * Reads an object whose __typename is read first and whose remaining fields belong to the
 * ComponentAdapter_1 fragment.
 */
object TypedValueAdapter : a_2<ActionItem> {
    val fieldNames = listOf("__typename")

    override fun b(reader: f_2, customScalarAdapters: w_2): ActionItem {
        var typename: String? = null
        // Only a leading __typename is consumed here; the loop stops at the first other name.
        while (reader.u1(fieldNames) == 0) {
            typename = b_2.a.b(reader, customScalarAdapters) as String
        }
        // Rewind so the fragment reads the object from its start
        reader.i()
        val actionItem = ComponentAdapter_1.fromJson(reader, customScalarAdapters)
        // A missing __typename goes to av.f_2.Q rather than staying null.
        return ActionItem(typename = typename ?: av.f_2.Q(reader, "__typename"), actionItem = actionItem)
    }

    /**
     * The fragment's fields are written into the same object right after __typename.
     */
    override fun a(writer: g_2, customScalarAdapters: w_2, value: ActionItem) {
        writer.M1("__typename")
        b_2.a.a(writer, customScalarAdapters, value.typename)
        ComponentAdapter_1.toJson(writer, customScalarAdapters, value.actionItem)
    }
}
