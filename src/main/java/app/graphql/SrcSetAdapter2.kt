package app.graphql

import qh.b_2
import qh.i0_2
import qh.w_2
import uh.f_2
import uh.g_2

object SrcSetAdapter2 {
    val RESPONSE_NAMES: List<String> = listOf("srcSet")

    fun fromReader(reader: f_2, customScalarAdapters: w_2): IconValue.OnImageIconValue {
        var _srcSet: List<IconValue.SrcSet>? = null
        while (true) {
            when (reader.u1(RESPONSE_NAMES)) {
                0 -> _srcSet = b_2.a(i0_2(SourceAdapter, false)).b(reader, customScalarAdapters)
                else -> break
            }
        }

        return IconValue.OnImageIconValue(
                srcSet = _srcSet ?: av.f_2.Q(reader, "srcSet")
        )
    }

    fun writeTo(writer: g_2, customScalarAdapters: w_2, value: IconValue.OnImageIconValue) {
        writer.M1("srcSet")
        b_2.a(i0_2(SourceAdapter, false)).d(writer, customScalarAdapters, value.srcSet)
    }
}
