/*
 * Builds a PodcastProgramTile.SecondaryMeta from a __typename string and a fragment that
 * NumericValueAdapter reads from the same object. It writes one back as __typename followed by
 * NumericValueAdapter's fields.
 */
package app.graphql

import qh.a_2
import qh.b_2
import qh.w_2
import uh.f_2
import uh.g_2

object SecondaryMetaWrapperAdapter : a_2<Any?> {
    override fun b(reader: f_2, customScalarAdapters: w_2): Any {
        var typeName: String? = null
        while (reader.u1(TYPENAME_KEY) == 0) {
            typeName = b_2.a.b(reader, customScalarAdapters)
        }
        // Read the fragment's fields from the start of the object again.
        reader.i()
        val fragment = NumericValueAdapter.read(reader, customScalarAdapters)
        if (typeName == null) {
            av.f_2.Q(reader, "__typename")
        }
        return PodcastProgramTile.SecondaryMeta(
            typename = typeName,
            metaData = fragment,
        )
    }

    override fun a(writer: g_2, customScalarAdapters: w_2, value: Any?) {
        // value is typed Any?, so anything other than a PodcastProgramTile.SecondaryMeta, null
        // included, fails this cast and throws.
        value as PodcastProgramTile.SecondaryMeta
        writer.M1("__typename")
        b_2.a.a(writer, customScalarAdapters, value.typename)
        val responseName: List<String> = NumericValueAdapter.RESPONSE_NAMES
        NumericValueAdapter.write(writer, customScalarAdapters, value.metaData)
    }

    /**
     * Although declared after the methods, this is set when the object is initialized, before b
     * can run.
     */
    val TYPENAME_KEY: List<String> = listOf("__typename")
}
