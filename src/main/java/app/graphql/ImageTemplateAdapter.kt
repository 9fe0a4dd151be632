package app.graphql

import qh.a_2
import qh.b_2
import qh.w_2
import uh.f_2
import uh.g_2

object ImageTemplateAdapter : a_2<ImageTemplateData.Image2> {

    override fun b(
        reader: f_2,
        customScalarAdapters: w_2
    ): ImageTemplateData.Image2 {
        // Stays null when templateUrl is not read before the loop stops.
        var templateUrl : String? = null
        while (true) {
            when (reader.u1(RESPONSE_NAMES)) {
                0 -> templateUrl = b_2.f.b(reader, customScalarAdapters)
                else -> break
            }
        }
        return ImageTemplateData.Image2(
            templateUrl = templateUrl
        )
    }

    override fun a(writer: g_2, customScalarAdapters: w_2, value: ImageTemplateData.Image2) {
        // The key is written on every call, including when templateUrl is null.
        writer.M1("templateUrl")
        b_2.f.a(writer, customScalarAdapters, value.templateUrl)
    }

    val RESPONSE_NAMES: List<String> = listOf(
        "templateUrl"
    )
}
