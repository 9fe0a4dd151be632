package app.graphql

object StreamSourceAdapter : qh.a_2<StreamSource> {
    val FIELD_NAMES: List<String> = listOf("streamId", "videoUrl", "avodUrl", "cimMediaTrackingData", "trackingData")
    override fun b(reader: uh.f_2, customScalarAdapters: qh.w_2): StreamSource {
        var streamId: String? = null
        var videoUrl: String? = null
        var avodUrl: String? = null
        var cimMediaTrackingData: MediaTrackingData? = null
        var trackingData: TrackingDataHolder? = null
        while (true) {
            // The numbers below are positions in FIELD_NAMES, so reordering that list means
            // renumbering these branches. Any other result ends the loop.
            when (reader.u1(FIELD_NAMES)) {
                0 -> streamId = qh.b_2.f.b(reader, customScalarAdapters)
                1 -> videoUrl = qh.b_2.f.b(reader, customScalarAdapters)
                2 -> avodUrl = qh.b_2.f.b(reader, customScalarAdapters)
                3 -> cimMediaTrackingData = qh.b_2.b(qh.i0_2(CimTrackingAdapter, true)).b(reader, customScalarAdapters)
                4 -> trackingData = qh.b_2.b(qh.i0_2(TrackingDataAdapter, true)).b(reader, customScalarAdapters)
                else -> break
            }
        }

        // No field is required: an object with none of the five keys still yields a StreamSource
        // whose fields are all null.
        return StreamSource(streamId, videoUrl, avodUrl, cimMediaTrackingData, trackingData)
    }

    /**
     * Every key is written, in this fixed order, whether or not its value is null.
     */
    override fun a(writer: uh.g_2, customScalarAdapters: qh.w_2, value: StreamSource) {
        writer.M1("streamId")
        qh.b_2.f.a(writer, customScalarAdapters, value.streamId)
        writer.M1("videoUrl")
        qh.b_2.f.a(writer, customScalarAdapters, value.videoUrl)
        writer.M1("avodUrl")
        qh.b_2.f.a(writer, customScalarAdapters, value.avodUrl)
        writer.M1("cimMediaTrackingData")
        qh.b_2.b(qh.i0_2(CimTrackingAdapter, true)).a(writer, customScalarAdapters, value.cimMediaTrackingData)
        writer.M1("trackingData")
        qh.b_2.b(qh.i0_2(TrackingDataAdapter, true)).a(writer, customScalarAdapters, value.trackingData)
    }
}
