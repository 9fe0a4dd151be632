/*
 * Converts a brands-logo object between JSON and AudioLiveStreamTile.BrandsLogo with Apollo's
 * streaming reader and writer. Reading fills three nullable locals from whichever listed keys
 * appear, then builds the value, so an absent key leaves its property null. Writing always emits
 * all three keys, null included, and nests each logo through ColorOnColorAdapter.
 */
package app.graphql

import com.apollographql.apollo.api.Adapter as a_2
import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.ObjectAdapter as i0_2
import com.apollographql.apollo.api.CustomScalarAdapters as w_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2

object BrandLogosAdapter : a_2<AudioLiveStreamTile.BrandsLogo> {
    /**
     * Order matters: selectName returns a position in this list, and the when branches in fromJson
     * are keyed to those positions.
     */
    val RESPONSE_NAMES: List<String> = listOf("brandTitle", "brand", "logos")

    override fun fromJson(reader: f_2, customScalarAdapters: w_2): AudioLiveStreamTile.BrandsLogo {
        var _brandTitle: String? = null
        var _brand: String? = null
        var _logos: List<AudioLiveStreamTile.Logo2?>? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _brandTitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> _brand = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // Reads a list that may itself be null and whose entries may be null, each
                // non-null entry decoded by ColorOnColorAdapter inside its own JSON object.
                2 -> _logos = i0_2(ColorOnColorAdapter, false).nullable().list().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return AudioLiveStreamTile.BrandsLogo(
                brandTitle = _brandTitle,
                brand = _brand,
                logos = _logos
        )
    }

    override fun toJson(writer: g_2, customScalarAdapters: w_2, value: AudioLiveStreamTile.BrandsLogo) {
        writer.name("brandTitle")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.brandTitle)

        writer.name("brand")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.brand)

        writer.name("logos")
        i0_2(ColorOnColorAdapter, false).nullable().list().nullable().toJson(writer, customScalarAdapters, value.logos)
    }
}
