package app.graphql

/**
 * Builds BannerBrandLogo from __typename, collected by a loop over RESPONSE_NAMES, and a logo that
 * BrandLogoAdapter reads from the same reader once reader.i() has been called; a writes both back
 * in that order.
 */
object TypenamePageAdapter : qh.a_2<BannerBrandLogo> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")
    override fun b(reader: uh.f_2, customScalarAdapters: qh.w_2): BannerBrandLogo {
        var typeName: String? = null

        while (true) {
            when (reader.u1(RESPONSE_NAMES)) {
                0 -> typeName = qh.b_2.a.b(reader, customScalarAdapters)
                else -> break
            }
        }

        reader.i()

        val logo = BrandLogoAdapter.fromJson(reader, customScalarAdapters)
        // This check comes after BrandLogoAdapter has read, so the logo read happens even when
        // __typename was absent.
        typeName ?: av.f_2.Q(reader, "__typename")

        return BannerBrandLogo(
            typename = typeName,
            logo = logo
        )
    }

    override fun a(writer: uh.g_2, customScalarAdapters: qh.w_2, value: BannerBrandLogo) {
        writer.M1("__typename")
        qh.b_2.a.a(writer, customScalarAdapters, value.typename)
        // BrandLogoAdapter writes right after the __typename value, with no key for logo written
        // here.
        BrandLogoAdapter.toJson(writer, customScalarAdapters, value.logo)
    }
}
