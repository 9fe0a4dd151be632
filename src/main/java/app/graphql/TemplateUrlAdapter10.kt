/*
 * Reads and writes the optional templateUrl of ButtonTile.Image2 through b_2.f.
 */
package app.graphql

import qh.a_2
import qh.b_2
import qh.w_2
import uh.f_2

object TemplateUrlAdapter10 : a_2<ButtonTile.Image2> {
    private val FIELD_NAMES = listOf("templateUrl")

    override fun a(
        writer: uh.g_2,
        customScalarAdapters: w_2,
        value: ButtonTile.Image2,
    ) {
        writer.M1("templateUrl")
        b_2.f.a(writer, customScalarAdapters, value.templateUrl)
    }

    override fun b(reader: f_2, customScalarAdapters: w_2): ButtonTile.Image2 {
        var templateUrl: String? = null
        // No field is required: any result other than 0 ends the loop, and a missing key yields an
        // Image2 with a null templateUrl.
        while (true) when (reader.u1(FIELD_NAMES)) {
            0 -> templateUrl = b_2.f.b(reader, customScalarAdapters)
            else -> break
        }
        return ButtonTile.Image2(
            templateUrl = templateUrl
        )
    }
}
