package app.graphql

import java.io.IOException

object TypenamedTrackingDataAdapter : qh.a_2<ImageBillboard2.TrackingData> {

    override fun b(reader: uh.f_2, customScalarAdapters: qh.w_2): ImageBillboard2.TrackingData {
        var typename: String? = null
        // Reads fields until u1 gives something other than 0, which is the index of __typename in
        // RESPONSE_NAMES.
        while (true) {
            when (reader.u1(RESPONSE_NAMES)) {
                0 -> typename = qh.b_2.a.b(reader, customScalarAdapters)
                else -> break
            }
        }
        // Rewind so the nested adapter reads the same object
        reader.i()
        // The tracking data fields are parsed from the same object as __typename, not from a
        // nested key.
        val trackingData = DataPerTriggerAdapter.fromJson(reader, customScalarAdapters)
        if (typename == null) {
            av.f_2.Q(reader, "__typename")
            throw NullPointerException()
        }
        return ImageBillboard2.TrackingData(
            __typename = typename,
            ebaTrackingData = trackingData,
        )
    }

    @Throws(IOException::class)
    override fun a(writer: uh.g_2, customScalarAdapters: qh.w_2, value: ImageBillboard2.TrackingData) {
        // No key is written for ebaTrackingData; its fields follow __typename in the same object
        // so b can read them back.
        writer.M1("__typename")
        qh.b_2.a.a(writer, customScalarAdapters, value.__typename)
        DataPerTriggerAdapter.toJson(writer, customScalarAdapters, value.ebaTrackingData)
    }

    val RESPONSE_NAMES = listOf("__typename")
}
