package app.graphql

import qh.a_2
import qh.b_2
import qh.w_2
import uh.f_2
import uh.g_2

/**
 * A missing __typename goes to av.f_2.Q. cimMediaTrackingData always comes from OverridesAdapter
 * reading the same reader.
 */
object ActionAdapter6 : a_2<VodPlaylist.CimMediaTrackingData> {

    val RESPONSE_NAMES = listOf("__typename")

    override fun b(reader: f_2, customScalarAdapters: w_2): VodPlaylist.CimMediaTrackingData {
        var typename: String? = null

        while (true) {
            when (reader.u1(RESPONSE_NAMES)) {
                0 -> typename = b_2.a.b(reader, customScalarAdapters)
                else -> break
            }
        }

        // Keep this call after the loop and before OverridesAdapter.fromJson. The write side has
        // no matching step.
        reader.i()
        val cimMediaTrackingData = OverridesAdapter.fromJson(reader, customScalarAdapters)

        return VodPlaylist.CimMediaTrackingData(
            typename = typename ?: av.f_2.Q(reader, "__typename"),
            cimMediaTrackingData = cimMediaTrackingData
        )
    }

    override fun a(writer: g_2, customScalarAdapters: w_2, value: VodPlaylist.CimMediaTrackingData) {
        writer.M1("__typename")
        b_2.a.a(writer, customScalarAdapters, value.typename)
        OverridesAdapter.toJson(writer, customScalarAdapters, value.cimMediaTrackingData)
    }
}
