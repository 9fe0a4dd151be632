/*
 * Maps a SecondaryMeta to and from its serialized form. b reads the typename, then builds metaData
 * through NumericValueAdapter.fromReader. a writes the typename under __typename, then
 * NumericValueAdapter.toWriter adds the metadata.
 */
package app.graphql

import qh.a_2
import qh.b_2
import qh.w_2
import uh.f_2
import uh.g_2

object TypedPayloadAdapter : a_2<SecondaryMeta> {
    val fieldNames = listOf("__typename")

    override fun b(reader: f_2, customScalarAdapters: w_2): SecondaryMeta {
        var typename: String? = null
        while (reader.u1(fieldNames) == 0) {
            typename = b_2.a.b(reader, customScalarAdapters) as String
        }
        // Rewind so the fragment reads the object from its start
        reader.i()
        val metaData = NumericValueAdapter.fromReader(reader, customScalarAdapters)
        // If no typename was read, av.f_2.Q is called with the reader and the name __typename in
        // its place.
        return SecondaryMeta(typename = typename ?: av.f_2.Q(reader, "__typename"), metaData = metaData)
    }

    override fun a(writer: g_2, customScalarAdapters: w_2, value: SecondaryMeta) {
        writer.M1("__typename")
        b_2.a.a(writer, customScalarAdapters, value.typename)
        NumericValueAdapter.toWriter(writer, customScalarAdapters, value.metaData)
    }
}
