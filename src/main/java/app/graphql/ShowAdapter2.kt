/*
 * Builds a ProgramHeader2.ActionItem2 in b and writes one in a: b takes __typename from the
 * object's keys, then reads the actionItem fragment from the same object through
 * ComponentAdapter3, and a writes __typename before the fragment's fields.
 */
package app.graphql

import qh.a_2
import qh.b_2
import qh.w_2
import uh.f_2
import uh.g_2

object ShowAdapter2 : a_2<ProgramHeader2.ActionItem2> {
    override fun b(reader: f_2, customScalarAdapters: w_2): ProgramHeader2.ActionItem2 {
        var __typename: String? = null
        while (true) {
            // Only result 0 stores a value; any other result ends the loop.
            when (reader.u1(RESPONSE_NAMES)) {
                0 -> __typename = b_2.a.b(reader, customScalarAdapters)
                else -> break
            }
        }
        // Rewind so the fragment is read from the start of the same object
        reader.i()
        val actionItem = ComponentAdapter3.b(reader, customScalarAdapters)
        return ProgramHeader2.ActionItem2(__typename = __typename ?: av.f_2.Q(reader, "__typename"), actionItem = actionItem)
    }

    override fun a(writer: g_2, customScalarAdapters: w_2, value: ProgramHeader2.ActionItem2) {
        writer.M1("__typename")
        b_2.a.a(writer, customScalarAdapters, value.__typename)
        ComponentAdapter3.a(writer, customScalarAdapters, value.actionItem)
    }

    val RESPONSE_NAMES = listOf("__typename")
}
