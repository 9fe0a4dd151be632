package app.graphql

object TemplateUrlAdapter8 : qh.a_2<ImageBillboard2.Background> {
    val TEMPLATE_URL_FIELDS = listOf("templateUrl")

    override fun a(
        writer: uh.g_2,
        customScalarAdapters: qh.w_2,
        value: ImageBillboard2.Background
    ) {
        writer.M1("templateUrl")
        qh.b_2.f.a(writer, customScalarAdapters, value.templateUrl)
    }

    /**
     * templateUrl is optional. If it never appears, the loop ends on the first other index and
     * Background holds null.
     */
    override fun b(reader: uh.f_2, customScalarAdapters: qh.w_2): ImageBillboard2.Background {
        var templateUrl: String? = null

        while (true)
            when (reader.u1(TEMPLATE_URL_FIELDS)) {
                0 -> templateUrl = qh.b_2.f.b(reader, customScalarAdapters)
                else -> break
            }
        return ImageBillboard2.Background(
            templateUrl = templateUrl,
        )
    }
}
