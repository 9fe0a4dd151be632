/*
 * Reads and writes LiveStreamTile.TrackingData as a __typename string followed by what
 * CommonAdapters handles, with both parts using the same reader or writer.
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
object TypenameActionAdapter2 : a_2<LiveStreamTile.TrackingData> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun b(reader: f_2, customScalarAdapters: w_2): LiveStreamTile.TrackingData {
        var typename: String? = null
        // The loop repeats while reader.u1 gives 0, the index of __typename, so a repeated value
        // overwrites the earlier one and any other result stops it.
        while(reader.u1(RESPONSE_NAMES) == 0) {
            typename = b_2.a.b(reader, customScalarAdapters)
        }
        reader.i()
        val ebaTrackingData = CommonAdapters.readData(reader, customScalarAdapters)
        return LiveStreamTile.TrackingData(
            typename = typename ?: av.f_2.Q(reader, RESPONSE_NAMES[0]),
            ebaTrackingData = ebaTrackingData
        )
    }

    override fun a(writer: g_2, customScalarAdapters: w_2, value: LiveStreamTile.TrackingData) {
        writer.M1(RESPONSE_NAMES[0])
        b_2.a.a(writer, customScalarAdapters, value.typename)
        CommonAdapters.writeData(writer, customScalarAdapters, value.ebaTrackingData)
    }
}
