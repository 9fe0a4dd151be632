package app.graphql

import qh.Adapter
import qh.Adapters
import qh.CustomScalarAdapters
import qh.ObjectAdapter
import uh.JsonReader
import uh.JsonWriter

object BrandAdapter : Adapter<Any?> {
    val RESPONSE_NAMES = listOf("brand", "brandTitle", "logos")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any?) {
        // The cast throws on null or on anything other than MediaPlayerBrand.BrandsLogo.
        val brandsLogo = value as MediaPlayerBrand.BrandsLogo
        writer.M1("brand")
        Adapters.f.toJson(writer, customScalarAdapters, brandsLogo.brand)
        writer.M1("brandTitle")
        Adapters.f.toJson(writer, customScalarAdapters, brandsLogo.brandTitle)
        writer.M1("logos")
        Adapters.b(Adapters.a(Adapters.b(ObjectAdapter(ColorPairAdapter2, false)))).toJson(writer, customScalarAdapters, brandsLogo.logos)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
        var brand: String? = null
        var brandTitle: String? = null
        var logos: List<Any?>? = null
        // No field is required. The first unmatched name returns the object at once, with any
        // field not yet seen left null, and a repeated key keeps its last value.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> brand = Adapters.f.fromJson(reader, customScalarAdapters)
                1 -> brandTitle = Adapters.f.fromJson(reader, customScalarAdapters)
                2 -> logos = Adapters.b(Adapters.a(Adapters.b(ObjectAdapter(ColorPairAdapter2, false)))).fromJson(reader, customScalarAdapters)
                else -> return MediaPlayerBrand.BrandsLogo(brand, brandTitle, logos)
            }
        }
    }
}
