/*
 * Reads and writes a Logo2 whose only field is mono. The read loop keeps the last value it gets
 * for MONO_KEY, and a null result is passed to av.f_2.Q with the name "mono".
 */
package app.graphql

import qh.b_2
import qh.w_2
import uh.f_2
import uh.g_2

object MonoAdapter2 {
    val MONO_KEY: List<String> = listOf<String>("mono")

    fun read(reader: f_2, customScalarAdapters: w_2): Logo2 {
        var mono: String? = null
        while (reader.u1(MONO_KEY) == 0) {
            mono = b_2.a.b(reader, customScalarAdapters)
        }
        if (mono == null) {
            av.f_2.Q(reader, "mono")
        }
        return Logo2(
            mono = mono
        )
    }

    fun write(writer: g_2, customScalarAdapters: w_2, value: Logo2) {
        writer.M1("mono")
        b_2.a.a(writer, customScalarAdapters, value.mono)
    }
}
