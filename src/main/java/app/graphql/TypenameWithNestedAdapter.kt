package app.graphql

/**
 * Writes __typename, then DataPerTriggerAdapter's fields into the same object. b reads __typename,
 * rewinds, and lets DataPerTriggerAdapter read the whole object.
 */
object TypenameWithNestedAdapter : qh.a_2<VodPlaylist.TrackingData> {
    val RESPONSE_NAMES = listOf("__typename")
    override fun a(writer: uh.g_2, customScalarAdapters: qh.w_2, value: VodPlaylist.TrackingData) {
        writer.M1("__typename")
        qh.b_2.a.a(writer, customScalarAdapters, value.typename)
        DataPerTriggerAdapter.apply {
            writeData(writer, customScalarAdapters, value.ebaTrackingData)
        }
    }

    override fun b(reader: uh.f_2, customScalarAdapters: qh.w_2): VodPlaylist.TrackingData {
        var typename: String? = null
        loop@while (true) {
            when(reader.u1(RESPONSE_NAMES)) {
                0 ->
                    typename = qh.b_2.a.b(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // Rewind so the fragment adapter reads the same object again.
        reader.i()

        val ebaTrackingData = DataPerTriggerAdapter.readData(reader, customScalarAdapters)

        // Runs after the DataPerTriggerAdapter read, so that read always happens first.
        if (typename == null) av.f_2.Q(reader, "__typename")

        return VodPlaylist.TrackingData(typename, ebaTrackingData)
    }
}
