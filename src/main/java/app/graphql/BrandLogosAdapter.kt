package app.graphql

import qh.a_2
import qh.b_2
import qh.i0_2
import qh.w_2
import uh.f_2
import uh.g_2

object BrandLogosAdapter : a_2<AudioLiveStreamTile.BrandsLogo> {
    /**
     * Positions here match branches 0 to 2 in b, so reordering this list changes which field each
     * branch fills.
     */
    val RESPONSE_NAMES: List<String> = listOf("brandTitle", "brand", "logos")

    override fun b(reader: f_2, customScalarAdapters: w_2): AudioLiveStreamTile.BrandsLogo {
        var _brandTitle: String? = null
        var _brand: String? = null
        var _logos: List<AudioLiveStreamTile.Logo?>? = null

        while (true) {
            when (reader.u1(RESPONSE_NAMES)) {
                0 -> _brandTitle = b_2.f.b(reader, customScalarAdapters)
                1 -> _brand = b_2.f.b(reader, customScalarAdapters)
                // Both the list and each logo may be null, as the declared type allows.
                2 -> _logos = b_2.b(b_2.a(b_2.b(i0_2(ColorOnColorAdapter, false)))).b(reader, customScalarAdapters)
                else -> break
            }
        }

        return AudioLiveStreamTile.BrandsLogo(
                brandTitle = _brandTitle,
                brand = _brand,
                logos = _logos
        )
    }

    override fun a(writer: g_2, customScalarAdapters: w_2, value: AudioLiveStreamTile.BrandsLogo) {
        // All three names are written even when their values are null.
        writer.M1("brandTitle")
        b_2.f.a(writer, customScalarAdapters, value.brandTitle)

        writer.M1("brand")
        b_2.f.a(writer, customScalarAdapters, value.brand)

        writer.M1("logos")
        b_2.b(b_2.a(b_2.b(i0_2(ColorOnColorAdapter, false)))).a(writer, customScalarAdapters, value.logos)
    }
}
