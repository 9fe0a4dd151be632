package app.graphql

import app.media.Assertions
import app.components.TileType
import app.adapter.EnumAdapterA
import qh.Adapter
import qh.Adapters
import qh.CustomScalarAdapters
import qh.ObjectAdapter
import uh.JsonReader
import uh.JsonWriter

/**
 * Only __typename, id and objectId are required. The other eight fields may be absent or null.
 */
internal object TileAdapter9 : Adapter<ContentTile> {
    /**
     * Positions here are the indexes matched in fromJson, for example __typename is 0 and active
     * is 10.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename","id","objectId","image","tileType","title", "brand", "brandLogos", "action", "trackingData", "active")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContentTile {
        var typename: String? = null
        var id: String? = null
        var objectId: String? = null
        var image: ContentTile.Image2? = null
        var tileType: TileType? = null
        var title: String? = null
        var brand: String? = null
        var brandLogos: List<ContentTile.ColorPair?>? = null
        var action: ContentTile.ContentTileAction? = null
        var trackingData: ContentTile.TrackingData? = null
        var active: Boolean? = null
        while (true) {
            when (reader.u1(RESPONSE_NAMES)) {
                // The cast throws if the value read is not a String, so a wrongly typed required
                // field fails here rather than at the null checks below.
                0 -> typename = Adapters.a.fromJson(reader, customScalarAdapters) as String
                1 -> id = Adapters.a.fromJson(reader, customScalarAdapters) as String
                2 -> objectId = Adapters.a.fromJson(reader, customScalarAdapters) as String
                3 -> image = Adapters.b(ObjectAdapter(TemplateUrlAdapter14, false)).fromJson(reader, customScalarAdapters)
                4 -> tileType = Adapters.b(EnumAdapterA).fromJson(reader, customScalarAdapters)
                5 -> title = Adapters.f.fromJson(reader, customScalarAdapters)
                6 -> brand = Adapters.f.fromJson(reader, customScalarAdapters)
                // Both the list and each of its elements may be null, matching
                // List<ContentTile.ColorPair?>?.
                7 -> brandLogos = Adapters.b(Adapters.a(Adapters.b(ObjectAdapter(ColorPairAdapter, false)))).fromJson(reader, customScalarAdapters)
                8 -> action = Adapters.b(ObjectAdapter(TypenameLinkAdapter, true)).fromJson(reader, customScalarAdapters)
                9 -> trackingData = Adapters.b(ObjectAdapter(TypedContentAdapter, true)).fromJson(reader, customScalarAdapters)
                10 -> active = Adapters.h.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Required fields are checked only after the whole object is consumed, in this order. If
        // several are missing, __typename is reported first, then id, then objectId.
        if (typename == null) {
            Assertions.Q(reader, "__typename")
            throw NullPointerException()
        }
        if (id == null) {
            Assertions.Q(reader, "id")
            throw NullPointerException()
        }
        if (objectId == null) {
            Assertions.Q(reader, "objectId")
            throw NullPointerException()
        }
        
        return ContentTile(
            typename = typename,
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
     * Keys are written in RESPONSE_NAMES order with the same adapters as fromJson. Null optional
     * fields are still written.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContentTile) {
        writer.M1("__typename")
        Adapters.a.toJson(writer, customScalarAdapters, value.typename)
        writer.M1("id")
        Adapters.a.toJson(writer, customScalarAdapters, value.id)
        writer.M1("objectId")
        Adapters.a.toJson(writer, customScalarAdapters, value.objectId)
        writer.M1("image")
        Adapters.b(ObjectAdapter(TemplateUrlAdapter14, false)).toJson(writer, customScalarAdapters, value.image)
        writer.M1("tileType")
        Adapters.b(EnumAdapterA).toJson(writer, customScalarAdapters, value.tileType)
        writer.M1("title")
        Adapters.f.toJson(writer, customScalarAdapters, value.title)
        writer.M1("brand")
        Adapters.f.toJson(writer, customScalarAdapters, value.brand)
        writer.M1("brandLogos")
        Adapters.b(Adapters.a(Adapters.b(ObjectAdapter(ColorPairAdapter, false)))).toJson(writer, customScalarAdapters, value.brandLogos)
        writer.M1("action")
        Adapters.b(ObjectAdapter(TypenameLinkAdapter, true)).toJson(writer, customScalarAdapters, value.action)
        writer.M1("trackingData")
        Adapters.b(ObjectAdapter(TypedContentAdapter, true)).toJson(writer, customScalarAdapters, value.trackingData)
        writer.M1("active")
        Adapters.h.toJson(writer, customScalarAdapters, value.active)
    }
}
