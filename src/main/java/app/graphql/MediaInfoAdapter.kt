package app.graphql

import qh.a_2
import qh.b_2
import qh.w_2
import uh.f_2
import uh.g_2

/**
 * Same shape as ContainerAdapter, but builds MediaInfo2.PrimaryMediaMeta from NumericValueAdapter
 * output.
 */
object MediaInfoAdapter : a_2<MediaInfo2.PrimaryMediaMeta> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun b(
        reader: f_2,
        customScalarAdapters: w_2,
    ): MediaInfo2.PrimaryMediaMeta {
        var typename: String? = null
        while (true) {
            when (reader.u1(RESPONSE_NAMES)) {
                0 -> typename = b_2.a.b(reader, customScalarAdapters)
                else -> break
            }
        }
        // Must come after the typename loop; the metadata read below continues on this reader.
        reader.i()
        val metaData = NumericValueAdapter.fromReader(reader, customScalarAdapters)
        return MediaInfo2.PrimaryMediaMeta(
            typename = typename ?: av.f_2.Q(reader, "__typename"),
            metaData = metaData
        )
    }

    override fun a(
        writer: g_2,
        customScalarAdapters: w_2,
        value: MediaInfo2.PrimaryMediaMeta,
    ) {
        // __typename is written before the metadata, matching the read order.
        writer.M1("__typename")
        b_2.a.a(writer, customScalarAdapters, value.typename)
        NumericValueAdapter.toWriter(writer, customScalarAdapters, value.metaData)
    }
}
