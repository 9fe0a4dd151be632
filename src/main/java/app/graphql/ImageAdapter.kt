package app.graphql

import qh.a_2
import qh.b_2
import qh.w_2
import uh.f_2

object ImageAdapter : a_2<ImageBillboard2.Midground> {
    private val FIELD_NAMES = listOf("templateUrl")

    override fun a(
        writer: uh.g_2,
        customScalarAdapters: w_2,
        value: ImageBillboard2.Midground,
    ) {
        // M1 is called whether or not templateUrl is null.
        writer.M1("templateUrl")
        b_2.f.a(writer, customScalarAdapters, value.templateUrl)
    }

    override fun b(reader: f_2, customScalarAdapters: w_2): ImageBillboard2.Midground {
        var templateUrl: String? = null
        // Index 0 is the only known field. Anything else ends the loop, leaving templateUrl null
        // if it was never seen.
        while (true) when (reader.u1(FIELD_NAMES)) {
            0 -> templateUrl = b_2.f.b(reader, customScalarAdapters)
            else -> break
        }
        return ImageBillboard2.Midground(
            templateUrl = templateUrl
        )
    }
}
