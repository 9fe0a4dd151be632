/*
 * Builds BannerTile.TrackingData from one JSON object: a loop matches names against RESPONSE_NAMES
 * to pick up __typename, then reader.i() is called and the same reader goes to
 * CommonAdapters.readData for ebaTrackingData.
 */
package app.graphql

import qh.a_2
import qh.b_2
import qh.w_2
import uh.f_2
import uh.g_2

object TypenamedGroupAdapter : a_2<BannerTile.TrackingData> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun b(reader: f_2, customScalarAdapters: w_2): BannerTile.TrackingData {
        var __typename: String? = null
        while (true) {
            when (reader.u1(RESPONSE_NAMES)) {
                0 -> __typename = b_2.a.b(reader, customScalarAdapters)
                else -> break
            }
        }

        reader.i()
        val ebaTrackingData = CommonAdapters.readData(reader, customScalarAdapters)
        return BannerTile.TrackingData(
                __typename = __typename ?: av.f_2.Q(reader, "__typename"),
                ebaTrackingData = ebaTrackingData
        )
    }

    override fun a(writer: g_2, customScalarAdapters: w_2, value: BannerTile.TrackingData) {
        writer.M1("__typename")
        b_2.a.a(writer, customScalarAdapters, value.__typename)
        // ebaTrackingData gets no key of its own: CommonAdapters.writeData writes into the object
        // right after __typename.
        CommonAdapters.writeData(writer, customScalarAdapters, value.ebaTrackingData)
    }
}
