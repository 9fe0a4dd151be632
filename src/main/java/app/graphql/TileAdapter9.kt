/*
 * Converts a content tile between its JSON object and ContentTile. fromJson gathers the eleven
 * fields in any order, then requires that __typename, id and objectId were all present before it
 * builds the tile. The other eight fields stay null when absent. The nested image, brand logos,
 * action and tracking data each go through their own adapter. toJson uses the same adapters in
 * RESPONSE_NAMES order, so a written tile reads back the same way.
 */
package app.graphql

import com.apollographql.apollo.api.*
import app.components.TileType
import app.adapter.EnumAdapterA
import com.apollographql.apollo.api.Adapter
import app.graphql.api.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

internal object TileAdapter9 : Adapter<ContentTile> {
    /**
     * Each name's index is its case number in fromJson; for example, "brandLogos" sits at index 7,
     * so case 7 reads it. Adding a field means adding it here, adding a case, adding a local
     * variable and adding a write in toJson.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename","id","objectId","image","tileType","title", "brand", "brandLogos", "action", "trackingData", "active")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContentTile {
        var typename: String? = null
        var id: String? = null
        var objectId: String? = null
        var image: ContentTile.Image? = null
        var tileType: TileType? = null
        var title: String? = null
        var brand: String? = null
        var brandLogos: List<ContentTile.BrandLogo>? = null
        var action: ContentTile.Action? = null
        var trackingData: ContentTile.TrackingData? = null
        var active: Boolean? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // The three required strings use the non-nullable StringAdapter, unlike the
                // optional fields below. A missing required key is caught by the checks that
                // follow the loop.
                0 -> typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters) as String
                1 -> id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters) as String
                2 -> objectId = Adapters.StringAdapter.fromJson(reader, customScalarAdapters) as String
                3 -> image = Adapters.nullable(ObjectAdapter(TemplateUrlAdapter14, false)).fromJson(reader, customScalarAdapters)
                4 -> tileType = Adapters.nullable(EnumAdapterA).fromJson(reader, customScalarAdapters)
                5 -> title = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                6 -> brand = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // The list may be null but not its elements, matching
                // List<ContentTile.BrandLogo>?.
                7 -> brandLogos = Adapters.nullable(Adapters.list(ObjectAdapter(ColorPairAdapter, false))).fromJson(reader, customScalarAdapters)
                // Action and trackingData pass true, which is ObjectAdapter's buffered option, so
                // their adapters can read the nested object more than once. Image and brandLogos
                // are read in a single pass.
                8 -> action = Adapters.nullable(ObjectAdapter(TypenameLinkAdapter, true)).fromJson(reader, customScalarAdapters)
                9 -> trackingData = Adapters.nullable(ObjectAdapter(TypedContentAdapter, true)).fromJson(reader, customScalarAdapters)
                10 -> active = Adapters.NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // These checks come after the loop because the keys can arrive in any order. A tile
        // missing any of the three fails here, and no ContentTile is returned.
        if (typename == null) {
            missingField(reader, "__typename")
            throw NullPointerException()
        }
        if (id == null) {
            missingField(reader, "id")
            throw NullPointerException()
        }
        if (objectId == null) {
            missingField(reader, "objectId")
            throw NullPointerException()
        }
        
        return ContentTile(
            __typename = typename,
            id = id,
            objectId = objectId,
            image = image,
            tileType = tileType,
            title = title,
            brand = brand,
            brandLogos = brandLogos,
            action = action,
            trackingData = trackingData,
            active = active,
        )
    }

    /**
     * Writes names and values into an object the caller has already begun. Required fields go
     * through StringAdapter, and the rest go through the same nullable adapters that fromJson
     * uses.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContentTile) {
        writer.name("__typename")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("id")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("objectId")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.objectId)
        writer.name("image")
        Adapters.nullable(ObjectAdapter(TemplateUrlAdapter14, false)).toJson(writer, customScalarAdapters, value.image)
        writer.name("tileType")
        Adapters.nullable(EnumAdapterA).toJson(writer, customScalarAdapters, value.tileType)
        writer.name("title")
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
        writer.name("brand")
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.brand)
        writer.name("brandLogos")
        Adapters.nullable(Adapters.list(ObjectAdapter(ColorPairAdapter, false))).toJson(writer, customScalarAdapters, value.brandLogos)
        writer.name("action")
        Adapters.nullable(ObjectAdapter(TypenameLinkAdapter, true)).toJson(writer, customScalarAdapters, value.action)
        writer.name("trackingData")
        Adapters.nullable(ObjectAdapter(TypedContentAdapter, true)).toJson(writer, customScalarAdapters, value.trackingData)
        writer.name("active")
        Adapters.NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.active)
    }
}
