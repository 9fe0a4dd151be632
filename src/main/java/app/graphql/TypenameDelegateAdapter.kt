/*
 * Reads and writes RadioFragmentTile.Action2, storing __typename beside an action that
 * ActionAdapter reads from and writes to the same reader or writer.
 */
package app.graphql

import qh.a_2
import qh.b_2
import qh.w_2
import uh.f_2
import uh.g_2

/**
 * __typename
 */
object TypenameDelegateAdapter : a_2<RadioFragmentTile.Action2> {
    val RESPONSE_NAMES = listOf("__typename")
    
    override fun b(reader: f_2, customScalarAdapters: w_2): RadioFragmentTile.Action2 {
        var typename: String? = null
        while (reader.u1(RESPONSE_NAMES) == 0) {
            typename = b_2.a.b(reader, customScalarAdapters)
        }
        reader.i()
        val action = ActionAdapter.fromJson(reader, customScalarAdapters)
        // If the loop never assigned typename, av.f_2.Q is called with the reader and "__typename"
        // and its result fills the field; action is kept as ActionAdapter returned it.
        return RadioFragmentTile.Action2(
            typename = typename ?: av.f_2.Q(reader, RESPONSE_NAMES[0]),
            action = action
        )
    }

    override fun a(writer: g_2, customScalarAdapters: w_2, value: RadioFragmentTile.Action2) {
        writer.M1(RESPONSE_NAMES[0])
        b_2.a.a(writer, customScalarAdapters, value.typename)
        ActionAdapter.fieldNames.let {
            ActionAdapter.toJson(writer, customScalarAdapters, value.action)
        }
    }
}
