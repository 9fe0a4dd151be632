/*
 * Pairs a __typename string with a focus point that PointAdapter reads from the same JSON object,
 * producing an Image2.FocusPoint. It writes one back as __typename followed by PointAdapter's
 * fields.
 */
package app.graphql

import qh.a_2
import qh.b_2
import qh.w_2
import uh.f_2
import uh.g_2

/**
 * Used to wrap an inline fragment with a `__typename`.
 */
object TileWrapperAdapter: a_2<Any?> {
    val TYPENAME_KEY: List<String> = listOf("__typename")
    override fun b(reader: f_2, customScalarAdapters: w_2): Any {
        var typeName: String? = null
        while (reader.u1(TYPENAME_KEY) == 0) {
            typeName = b_2.a.b(reader, customScalarAdapters)
        }
        // Read the fragment's fields from the start of the object again.
        reader.i()
        val fragment = PointAdapter.read(reader, customScalarAdapters)
        // A missing typename is reported only after PointAdapter has already read the fragment.
        if (typeName == null) {
            av.f_2.Q(reader, "__typename")
        }
        return Image2.FocusPoint(
            typeName = typeName,
            focusPoint = fragment
        )
    }

    override fun a(writer: g_2, customScalarAdapters: w_2, value: Any?) {
        // Anything other than an Image2.FocusPoint, null included, fails this cast and throws.
        value as Image2.FocusPoint
        writer.M1("__typename")
        b_2.a.a(writer, customScalarAdapters, value.typeName)

        val responseName: List<String> = PointAdapter.responseNames
        PointAdapter.write(writer, customScalarAdapters, value.focusPoint)
    }
}
