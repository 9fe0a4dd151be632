/*
 * Builds TrackingData from __typename, collected by a loop over RESPONSE_NAMES, and
 * ebaTrackingData, which CommonAdapters.readData reads from the same reader once reader.i() has
 * been called; a writes both back in that order.
 */
package app.graphql

object TypenameEpisodeAdapter : qh.a_2<TrackingData> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun b(reader: uh.f_2, customScalarAdapters: qh.w_2): TrackingData {
        var typeName: String? = null

        loop@ while (true) {
            when (reader.u1(RESPONSE_NAMES)) {
                0 -> typeName = qh.b_2.a.b(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        reader.i()

        val ebaTrackingData = CommonAdapters.readData(reader, customScalarAdapters)

        // This check runs only after CommonAdapters.readData has finished, so the nested read
        // happens even when __typename was absent.
        typeName ?: av.f_2.Q(reader, "__typename")

        return TrackingData(
                typename = typeName,
                ebaTrackingData = ebaTrackingData
        )
    }

    override fun a(writer: uh.g_2, customScalarAdapters: qh.w_2, value: TrackingData) {
        writer.M1("__typename")
        qh.b_2.a.a(writer, customScalarAdapters, value.typename)
        // CommonAdapters.writeData follows the __typename value directly, with no key for
        // ebaTrackingData written here.
        CommonAdapters.writeData(writer, customScalarAdapters, value.ebaTrackingData)
    }
}
