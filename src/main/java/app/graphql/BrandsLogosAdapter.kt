/*
 * Reads and writes MediaPlayerBrand, whose only field is a nullable list of brand logos. fromJson
 * collects the brandsLogos field and toJson writes it back under the same name. Each list element
 * goes through ObjectAdapter around BrandAdapter. readBrandsLogos and writeBrandsLogos forward to
 * these two unchanged.
 */
package app.graphql

import app.graphql.MediaPlayerBrand.BrandsLogo as Brand
import com.apollographql.apollo.api.Adapter as a_2
import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.ObjectAdapter as i0_2
import com.apollographql.apollo.api.CustomScalarAdapters as w_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2

object BrandsLogosAdapter : a_2<MediaPlayerBrand> {
  override fun fromJson(
    reader: f_2,
    customScalarAdapters: w_2,
  ): MediaPlayerBrand {
    var brandsLogos: List<Brand>? = null
    // The loop ends on any selectName result other than 0. A missing field leaves brandsLogos
    // null, and a repeated one keeps the last value read.
    while (reader.selectName(RESPONSE_NAMES) == 0) {
      brandsLogos = i0_2(BrandAdapter, false).list().nullable().fromJson(reader, customScalarAdapters)
    }
    return MediaPlayerBrand(
      brandsLogos = brandsLogos,
    )
  }

  override fun toJson(
    writer: g_2,
    customScalarAdapters: w_2,
    `value`: MediaPlayerBrand,
  ) {
    // Only the field name and value are written here, with no beginObject or endObject, so the
    // enclosing object belongs to the caller.
    writer.name("brandsLogos")
    i0_2(BrandAdapter, false).list().nullable().toJson(writer, customScalarAdapters, value.brandsLogos)
  }

  val RESPONSE_NAMES: List<String> = listOf("brandsLogos")

  /** CardAdapter's names for [fromJson] / [toJson]: the brand fields read from the media player's own object. */
  fun readBrandsLogos(reader: f_2, customScalarAdapters: w_2): MediaPlayerBrand = fromJson(reader, customScalarAdapters)

  fun writeBrandsLogos(writer: g_2, customScalarAdapters: w_2, value: MediaPlayerBrand) =
    toJson(writer, customScalarAdapters, value)
}
