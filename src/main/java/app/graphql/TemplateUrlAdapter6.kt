/*
 * Converts TitleArt, whose only field is templateUrl, to and from JSON; the read loop keeps the
 * value found at index 0 of RESPONSE_NAMES and stops on any other result.
 */
package app.graphql

object TemplateUrlAdapter6 : qh.a_2<TitleArt> {
    val RESPONSE_NAMES = listOf("templateUrl")
    override fun a(writer: uh.g_2, customScalarAdapters: qh.w_2, value: TitleArt) {
        writer.M1("templateUrl")
        qh.b_2.f.a(writer, customScalarAdapters, value.templateUrl)
    }

    override fun b(reader: uh.f_2, customScalarAdapters: qh.w_2): TitleArt {
        var templateUrl: String? = null
        loop@while (true) {
            when(reader.u1(RESPONSE_NAMES)) {
                0 ->
                    templateUrl = qh.b_2.f.b(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        return TitleArt(templateUrl)
    }
}
