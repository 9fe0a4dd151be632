/*
 * Maps a RadioProgramTile.ActionItem2 to and from JSON as a __typename string plus a value built
 * by ComponentAdapter3 from the same reader; on output the typename is written first.
 */
package app.graphql

import qh.a_2
import qh.b_2
import qh.w_2
import uh.f_2
import uh.g_2

object ImageAdapter4 : a_2<RadioProgramTile.ActionItem2> {

    val RESPONSE_NAMES = listOf("__typename")

    override fun b(reader: f_2, customScalarAdapters: w_2): RadioProgramTile.ActionItem2 {
        var typename: String? = null

        while (true) {
            when (reader.u1(RESPONSE_NAMES)) {
                0 -> typename = b_2.a.b(reader, customScalarAdapters)
                else -> break
            }
        }

        reader.i()
        val actionItem = ComponentAdapter3.fromJson(reader, customScalarAdapters)

        // A null typename is passed to av.f_2.Q together with the reader instead of being stored
        // directly.
        return RadioProgramTile.ActionItem2(
            typename = typename ?: av.f_2.Q(reader, "__typename"),
            actionItem = actionItem
        )
    }

    override fun a(writer: g_2, customScalarAdapters: w_2, value: RadioProgramTile.ActionItem2) {
        writer.M1("__typename")
        b_2.a.a(writer, customScalarAdapters, value.typename)
        ComponentAdapter3.toJson(writer, customScalarAdapters, value.actionItem)
    }
}
