/*
 * Reads and writes ProgramTile.SecondaryMeta as a __typename string plus metaData handled by
 * NumericValueAdapter, which uses the same reader or writer after the typename.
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
object TypenameObjectAdapter2 : a_2<ProgramTile.SecondaryMeta> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun b(reader: f_2, customScalarAdapters: w_2): ProgramTile.SecondaryMeta {
        var typename: String? = null
        // The loop repeats while reader.u1 gives 0, the position of __typename in RESPONSE_NAMES;
        // a second __typename replaces the first.
        while(reader.u1(RESPONSE_NAMES) == 0) {
            typename = b_2.a.b(reader, customScalarAdapters)
        }
        reader.i()
        val metaData = NumericValueAdapter.fromReader(reader, customScalarAdapters)
        return ProgramTile.SecondaryMeta(
            typename = typename ?: av.f_2.Q(reader, RESPONSE_NAMES[0]),
            metaData = metaData
        )
    }

    override fun a(writer: g_2, customScalarAdapters: w_2, value: ProgramTile.SecondaryMeta) {
        writer.M1(RESPONSE_NAMES[0])
        // NumericValueAdapter.toWriter runs only after the typename value is written, so
        // __typename comes before whatever toWriter adds.
        b_2.a.a(writer, customScalarAdapters, value.typename)
        NumericValueAdapter.RESPONSE_NAMES.let {
            NumericValueAdapter.toWriter(writer, customScalarAdapters, value.metaData)
        }
    }
}
