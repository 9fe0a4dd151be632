package app.graphql

import androidx.compose.foundation.lazy.layout.e_2

object CimTrackingAdapter: qh.a_2<MediaPlayerData.CimMediaTrackingDataRef> {
    @JvmField
    val TYPENAME_FIELDS: List<String> = e_2.i("__typename")

    override fun a(writer: uh.g_2, customScalarAdapters: qh.w_2, value: MediaPlayerData.CimMediaTrackingDataRef) {
        writer.M1("__typename")
        qh.b_2.a.a(writer, customScalarAdapters, value.typeName)
        OverridesAdapter.fieldNames
        OverridesAdapter.toJson(writer, customScalarAdapters, value.cimMediaTrackingData)
    }

    override fun b(reader: uh.f_2, customScalarAdapters: qh.w_2): MediaPlayerData.CimMediaTrackingDataRef {
        var typename: String? = null
        while(reader.u1(TYPENAME_FIELDS) == 0) {
            typename = qh.b_2.a.b(reader, customScalarAdapters)
        }
        // The overrides are read unconditionally once the typename loop ends.
        reader.i()
        val item0 = OverridesAdapter.fromJson(reader, customScalarAdapters)
        // A missing __typename is checked only after the overrides have already been read.
        return MediaPlayerData.CimMediaTrackingDataRef(typename ?: av.f_2.Q(reader, "__typename"), item0)
    }
}
