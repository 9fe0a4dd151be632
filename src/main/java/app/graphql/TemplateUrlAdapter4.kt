package app.graphql

import qh.a_2
import qh.b_2
import qh.w_2
import uh.f_2
import uh.g_2

/**
 * templateUrl is nullable, so an object without it reads back as Image(templateUrl = null).
 */
object TemplateUrlAdapter4 : a_2<Image> {
    val fieldNames = listOf("templateUrl")

    override fun b(reader: f_2, customScalarAdapters: w_2): Image {
        var templateUrl: String? = null
        // Only a leading templateUrl is read, and the loop stops at the first other name.
        while (reader.u1(fieldNames) == 0) {
            templateUrl = b_2.f.b(reader, customScalarAdapters)
        }
        return Image(
            templateUrl = templateUrl
        )
    }

    override fun a(writer: g_2, customScalarAdapters: w_2, value: Image) {
        writer.M1("templateUrl")
        b_2.f.a(writer, customScalarAdapters, value.templateUrl)
    }
}
