package app.graphql

import qh.a_2
import qh.b_2
import qh.w_2
import uh.f_2
import uh.g_2

internal object SourceAdapter : a_2<IconValue.SrcSetAlt> {
    override fun b(reader: f_2, customScalarAdapters: w_2): IconValue.SrcSetAlt {
        var src: String? = null
        while (true) {
            when (reader.u1(SRC_NAMES)) {
                0 -> src = b_2.a.b(reader, customScalarAdapters)
                else -> break
            }
        }
        // src is non-null in SrcSetAlt, so a missing key goes to av.f_2.Q with the field name
        // instead of passing null.
        return IconValue.SrcSetAlt(src ?: av.f_2.Q(reader, "src"))
    }

    override fun a(writer: g_2, customScalarAdapters: w_2, value: IconValue.SrcSetAlt) {
        writer.M1("src")
        b_2.a.a(writer, customScalarAdapters, value.src)
    }

    val SRC_NAMES = listOf("src")
}
