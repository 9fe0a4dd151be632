package app.graphql

import qh.a_2
import qh.b_2
import qh.w_2
import uh.f_2
import uh.g_2

object TypenamedNavigationAdapter : a_2<StoryPlayer.TrackingData> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun b(reader: f_2, customScalarAdapters: w_2): StoryPlayer.TrackingData {
        var __typename: String? = null
        while (true) {
            when (reader.u1(RESPONSE_NAMES)) {
                0 -> __typename = b_2.a.b(reader, customScalarAdapters)
                else -> break
            }
        }

        reader.i()
        // Read from the same reader after the loop and reader.i(), not inside the loop.
        val ebaTrackingData = CommonAdapters.readData(reader, customScalarAdapters)
        return StoryPlayer.TrackingData(
                __typename = __typename ?: av.f_2.Q(reader, "__typename"),
                ebaTrackingData = ebaTrackingData
        )
    }

    override fun a(writer: g_2, customScalarAdapters: w_2, value: StoryPlayer.TrackingData) {
        writer.M1("__typename")
        b_2.a.a(writer, customScalarAdapters, value.__typename)
        CommonAdapters.writeData(writer, customScalarAdapters, value.ebaTrackingData)
    }
}
