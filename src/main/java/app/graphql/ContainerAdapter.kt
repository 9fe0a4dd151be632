package app.graphql

import qh.a_2
import qh.b_2
import qh.w_2
import uh.f_2
import uh.g_2

object ContainerAdapter : a_2<LabelMeta> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun b(
        reader: f_2,
        customScalarAdapters: w_2,
    ): LabelMeta {
        reader.apply {
            var typename: String? = null
            // Only __typename is matched; the first other index ends the loop.
            while (true) {
                when (u1(RESPONSE_NAMES)) {
                    0 -> typename = b_2.a.b(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Must follow the typename loop so NumericValueAdapter continues on the same reader
            // afterwards.
            i()

            val metaData = NumericValueAdapter.fromReader(reader, customScalarAdapters)
            // A missing __typename is handed to av.f_2.Q with the reader and field name.
            return LabelMeta(
                typename = typename ?: av.f_2.Q(reader, "__typename"),
                metaData = metaData
            )
        }
    }

    override fun a(
        writer: g_2,
        customScalarAdapters: w_2,
        value: LabelMeta,
    ) {
        // Write order mirrors the read: __typename, then the metadata fields.
        writer.apply {
            M1("__typename")
            b_2.a.a(writer, customScalarAdapters, value.typename)
            NumericValueAdapter.toWriter(writer, customScalarAdapters, value.metaData)
        }
    }
}
