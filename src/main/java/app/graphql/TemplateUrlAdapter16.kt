/*
 * Builds an Image2 in b from an object whose only listed key is templateUrl, and a writes that key
 * back; templateUrl stays null if the key never appears.
 */
package app.graphql

import qh.a_2
import qh.b_2
import qh.w_2
import uh.f_2
import uh.g_2

object TemplateUrlAdapter16 : a_2<Image2> {
    override fun b(reader: f_2, customScalarAdapters: w_2): Image2 {
        var templateUrl: String? = null
        while (true) {
            when (reader.u1(RESPONSE_NAMES)) {
                0 -> templateUrl = b_2.f.b(reader, customScalarAdapters)
                else -> break
            }
        }
        return Image2(templateUrl = templateUrl)
    }

    override fun a(writer: g_2, customScalarAdapters: w_2, value: Image2) {
        writer.M1("templateUrl")
        b_2.f.a(writer, customScalarAdapters, value.templateUrl)
    }

    /**
     * Index 0 here matches the one branch in b.
     */
    val RESPONSE_NAMES = listOf("templateUrl")
}
