package app.graphql

import qh.a_2
import qh.b_2
import qh.w_2
import uh.f_2
import uh.g_2

/**
 * Reads __typename first, then the tracking fragment from the same reader through
 * OverridesAdapter.
 */
object TypenamedComponentAdapter : a_2<RadioFragmentPlaylistItem.CimMediaTrackingData> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun b(reader: f_2, customScalarAdapters: w_2): RadioFragmentPlaylistItem.CimMediaTrackingData {
        var __typename: String? = null
        while (true) {
            // Loops until the result is not 0. A repeated __typename overwrites the earlier value.
            when (reader.u1(RESPONSE_NAMES)) {
                0 -> __typename = b_2.a.b(reader, customScalarAdapters)
                else -> break
            }
        }

        reader.i()
        val cimMediaTrackingData = OverridesAdapter.fromJson(reader, customScalarAdapters)
        return RadioFragmentPlaylistItem.CimMediaTrackingData(
                __typename = __typename ?: av.f_2.Q(reader, "__typename"),
                cimMediaTrackingData = cimMediaTrackingData
        )
    }

    override fun a(writer: g_2, customScalarAdapters: w_2, value: RadioFragmentPlaylistItem.CimMediaTrackingData) {
        writer.M1("__typename")
        b_2.a.a(writer, customScalarAdapters, value.__typename)
        // The fragment fields follow __typename with no field name written for them.
        OverridesAdapter.toJson(writer, customScalarAdapters, value.cimMediaTrackingData)
    }
}
