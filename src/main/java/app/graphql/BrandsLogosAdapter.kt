package app.graphql

import qh.a_2
import qh.b_2
import qh.i0_2
import qh.w_2
import uh.f_2
import uh.g_2

object BrandsLogosAdapter : a_2<MediaPlayerBrand> {
  override fun b(
    reader: f_2,
    customScalarAdapters: w_2,
  ): MediaPlayerBrand {
    // Null when brandsLogos is absent; a repeated key keeps the last list.
    var brandsLogos: List<Brand>? = null
    while (reader.u1(RESPONSE_NAMES) == 0) {
      brandsLogos = b_2.b(b_2.a(i0_2(BrandAdapter, false))).b(reader, customScalarAdapters)
    }
    return MediaPlayerBrand(
      brandsLogos = brandsLogos,
    )
  }

  override fun a(
    writer: g_2,
    customScalarAdapters: w_2,
    `value`: MediaPlayerBrand,
  ) {
    writer.M1("brandsLogos")
    // Uses the same adapter chain as reading, so written output reads back.
    b_2.b(b_2.a(i0_2(BrandAdapter, false))).a(writer, customScalarAdapters, value.brandsLogos)
  }

  val RESPONSE_NAMES: List<String> = listOf("brandsLogos")
}
