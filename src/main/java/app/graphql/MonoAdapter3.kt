package app.graphql

import qh.a_2
import qh.b_2
import qh.w_2
import uh.f_2
import uh.g_2

object MonoAdapter3 : a_2<BrandLogo2> {
    override fun b(reader: f_2, customScalarAdapters: w_2): BrandLogo2 {
        var mono: String? = null
        while (true) {
            when (reader.u1(RESPONSE_NAMES)) {
                0 -> mono = b_2.a.b(reader, customScalarAdapters)
                else -> break
            }
        }
        // mono has a fallback. A null after the loop goes to av.f_2.Q instead of into BrandLogo2.
        return BrandLogo2(mono = mono ?: av.f_2.Q(reader, "mono"))
    }

    override fun a(writer: g_2, customScalarAdapters: w_2, value: BrandLogo2) {
        writer.M1("mono")
        b_2.a.a(writer, customScalarAdapters, value.mono)
    }

    val RESPONSE_NAMES = listOf("mono")
}
