/*
 * Reads and writes a Banner2.BannerAction: its own __typename is handled here, and every other
 * field is left to ActionAdapter, which reads the same object again after the rewind in b.
 */
package app.graphql

import qh.a_2
import qh.b_2
import qh.w_2
import uh.f_2

object ActionAdapter3 : a_2<Banner2.BannerAction> {
    private val FIELD_NAMES = listOf("__typename")

    override fun a(
        writer: uh.g_2,
        customScalarAdapters: w_2,
        value: Banner2.BannerAction,
    ) {
        writer.M1("__typename")
        b_2.a.a(writer, customScalarAdapters, value.typename)
        ActionAdapter.toJson(writer, customScalarAdapters, value.action)
    }

    override fun b(reader: f_2, customScalarAdapters: w_2): Banner2.BannerAction {
        var typename: String? = null
        // Only index 0 sets typename; any other result of u1 ends the loop, so a missing key
        // leaves typename null until the check below.
        while (true) when (reader.u1(FIELD_NAMES)) {
            0 -> typename = b_2.a.b(reader, customScalarAdapters) as String
            else -> break
        }
        // rewind so the fragment fields are read from the start of the object
        reader.i()
        val action = ActionAdapter.fromJson(reader, customScalarAdapters)
        if (typename == null) {
            // reports the missing required field and throws
            av.f_2.Q(reader, "__typename")
        }
        return Banner2.BannerAction(typename, action)
    }
}
