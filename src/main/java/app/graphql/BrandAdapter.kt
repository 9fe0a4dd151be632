/*
 * Converts MediaPlayerBrand.BrandsLogo to and from JSON through Apollo's Adapter interface. toJson
 * writes brand, brandTitle and logos in that order, and fromJson reads them back by matching each
 * field name against RESPONSE_NAMES. Each logo entry is handed to ColorPairAdapter2 in both
 * directions.
 */
package app.graphql

import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.Adapter
import app.graphql.api.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object BrandAdapter : Adapter<MediaPlayerBrand.BrandsLogo> {
    /**
     * The position of each name is the branch number that fromJson's when matches, so reordering
     * this list would assign values to the wrong variables.
     */
    val RESPONSE_NAMES = listOf("brand", "brandTitle", "logos")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MediaPlayerBrand.BrandsLogo) {
        val brandsLogo = value as MediaPlayerBrand.BrandsLogo
        writer.name("brand")
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, brandsLogo.brand)
        writer.name("brandTitle")
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, brandsLogo.brandTitle)
        writer.name("logos")
        // The list and each entry inside it are both nullable, so a null logos writes JSON null,
        // and so does a null entry within the list.
        Adapters.nullable(Adapters.list(Adapters.nullable(ObjectAdapter(ColorPairAdapter2, false)))).toJson(writer, customScalarAdapters, brandsLogo.logos)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MediaPlayerBrand.BrandsLogo {
        var brand: String? = null
        var brandTitle: String? = null
        var logos: List<MediaPlayerBrand.Logo?>? = null
        while (true) {
            // Any result other than 0, 1 or 2 ends the read and builds the object. A field that
            // never appeared stays null, which is allowed because all three are nullable.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> brand = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> brandTitle = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> logos = Adapters.nullable(Adapters.list(Adapters.nullable(ObjectAdapter(ColorPairAdapter2, false)))).fromJson(reader, customScalarAdapters)
                else -> return MediaPlayerBrand.BrandsLogo(brand, brandTitle, logos)
            }
        }
    }
}
