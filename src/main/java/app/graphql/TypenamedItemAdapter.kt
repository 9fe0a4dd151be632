/*
 * Builds RadioProgramTile.TrackingData from one JSON object: a loop matches names against
 * RESPONSE_NAMES to pick up __typename, then reader.i() is called and the same reader goes to
 * CommonAdapters.readData for ebaTrackingData.
 */
package app.graphql

import qh.a_2
import qh.b_2
import qh.w_2
import uh.f_2
import uh.g_2

object TypenamedItemAdapter : a_2<RadioProgramTile.TrackingData> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun b(reader: f_2, customScalarAdapters: w_2): RadioProgramTile.TrackingData {
        var __typename: String? = null
        while (true) {
            when (reader.u1(RESPONSE_NAMES)) {
                0 -> __typename = b_2.a.b(reader, customScalarAdapters)
                else -> break
            }
        }

        reader.i()
        val ebaTrackingData = CommonAdapters.readData(reader, customScalarAdapters)
        return RadioProgramTile.TrackingData(
                __typename = __typename ?: av.f_2.Q(reader, "__typename"),
                ebaTrackingData = ebaTrackingData
        )
    }

    override fun a(writer: g_2, customScalarAdapters: w_2, value: RadioProgramTile.TrackingData) {
        writer.M1("__typename")
        b_2.a.a(writer, customScalarAdapters, value.__typename)
        // ebaTrackingData gets no key of its own: CommonAdapters.writeData writes into the object
        // already holding __typename, so the caller opens and closes it.
        CommonAdapters.writeData(writer, customScalarAdapters, value.ebaTrackingData)
    }
}
