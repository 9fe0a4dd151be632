package app.graphql

import app.adapter.EnumAdapterA
import app.adapter.RoleEnumAdapter
import app.components.Theme
import app.components.TileType
import app.media.f_2
import qh.Adapter
import qh.Adapters
import qh.CustomScalarAdapters
import qh.ObjectAdapter
import uh.JsonReader
import uh.JsonWriter

/**
 * Reads and writes ComponentModel field by field. fromJson and toJson use the same name order and
 * the same adapter chain for each field, so a change to one field's adapter has to be made on both
 * sides.
 */
object TileAdapter13 : Adapter<ComponentModel> {
    /**
     * Positions in this list are the indices matched by the `when` in fromJson: "__typename" is 0,
     * "tileType" is 5 and "trackingData" is 18. Inserting a name anywhere but the end shifts every
     * later index.
     */
    val RESPONSE_NAMES = listOf(
        "__typename", "id", "objectId", "active", "image", "tileType", "action", 
        "actionItems", "labelMeta", "title", "accessibilityTitle", "titleArt", 
        "description", "brand", "brandLogos", "backgroundColor", "textTheme", 
        "compactLayout", "trackingData"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ComponentModel {
        var typename: String? = null
        var id: String? = null
        var objectId: String? = null
        var active: Boolean? = null
        var image: ComponentModel.Image? = null
        var tileType: TileType? = null
        var action: ComponentModel.Action2? = null
        var actionItems: List<Any?>? = null
        var labelMeta: List<Any?>? = null
        var title: String? = null
        var accessibilityTitle: String? = null
        var titleArt: ComponentModel.TitleArt? = null
        var description: String? = null
        var brand: String? = null
        var brandLogos: List<Any?>? = null
        var backgroundColor: String? = null
        var textTheme: Theme? = null
        var compactLayout: Boolean? = null
        var trackingData: ComponentModel.TrackingData? = null

        // Keys are taken in whatever order the object lists them, and a key seen twice overwrites
        // the earlier value. Any index outside 0..18 ends the loop.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = Adapters.a.fromJson(reader, customScalarAdapters)
                1 -> id = Adapters.a.fromJson(reader, customScalarAdapters)
                2 -> objectId = Adapters.a.fromJson(reader, customScalarAdapters)
                3 -> active = Adapters.h.fromJson(reader, customScalarAdapters)
                4 -> image = Adapters.b(ObjectAdapter(TypenamePageAdapter2, true)).fromJson(reader, customScalarAdapters)
                5 -> tileType = Adapters.b(EnumAdapterA).fromJson(reader, customScalarAdapters)
                6 -> action = Adapters.b(ObjectAdapter(TileActionAdapter, true)).fromJson(reader, customScalarAdapters)
                7 -> actionItems = Adapters.b(Adapters.a(ObjectAdapter(ComponentAdapter7, true))).fromJson(reader, customScalarAdapters)
                8 -> labelMeta = Adapters.b(Adapters.a(ObjectAdapter(ScalarValueAdapter, false))).fromJson(reader, customScalarAdapters)
                9 -> title = Adapters.f.fromJson(reader, customScalarAdapters)
                10 -> accessibilityTitle = Adapters.f.fromJson(reader, customScalarAdapters)
                11 -> titleArt = Adapters.b(ObjectAdapter(TemplateUrlAdapter, false)).fromJson(reader, customScalarAdapters)
                12 -> description = Adapters.f.fromJson(reader, customScalarAdapters)
                13 -> brand = Adapters.f.fromJson(reader, customScalarAdapters)
                14 -> brandLogos = Adapters.b(Adapters.a(Adapters.b(ObjectAdapter(MonoAdapter3, false)))).fromJson(reader, customScalarAdapters)
                15 -> backgroundColor = Adapters.f.fromJson(reader, customScalarAdapters)
                16 -> textTheme = Adapters.b(RoleEnumAdapter).fromJson(reader, customScalarAdapters)
                17 -> compactLayout = Adapters.h.fromJson(reader, customScalarAdapters)
                18 -> trackingData = Adapters.b(ObjectAdapter(TypenamedGroupAdapter, true)).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Only __typename, id and objectId are checked here. Every other field may be left null
        // when its key is absent.
        if (typename == null) f_2.Q(reader, "__typename")
        if (id == null) f_2.Q(reader, "id")
        if (objectId == null) f_2.Q(reader, "objectId")

        // Arguments are positional and follow RESPONSE_NAMES order, so they must match the
        // ComponentModel constructor's parameter order.
        return ComponentModel(
            typename, id, objectId, active, image, tileType, action, actionItems,
            labelMeta, title, accessibilityTitle, titleArt, description, brand,
            brandLogos, backgroundColor, textTheme, compactLayout, trackingData
        )
    }

    /**
     * Writes all 19 names in RESPONSE_NAMES order, null values included, with each name
     * immediately before its value.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ComponentModel) {
        writer.M1("__typename")
        Adapters.a.toJson(writer, customScalarAdapters, value.typename)
        writer.M1("id")
        Adapters.a.toJson(writer, customScalarAdapters, value.id)
        writer.M1("objectId")
        Adapters.a.toJson(writer, customScalarAdapters, value.objectId)
        writer.M1("active")
        Adapters.h.toJson(writer, customScalarAdapters, value.active)
        writer.M1("image")
        Adapters.b(ObjectAdapter(TypenamePageAdapter2, true)).toJson(writer, customScalarAdapters, value.image)
        writer.M1("tileType")
        Adapters.b(EnumAdapterA).toJson(writer, customScalarAdapters, value.tileType)
        writer.M1("action")
        Adapters.b(ObjectAdapter(TileActionAdapter, true)).toJson(writer, customScalarAdapters, value.action)
        writer.M1("actionItems")
        Adapters.b(Adapters.a(ObjectAdapter(ComponentAdapter7, true))).toJson(writer, customScalarAdapters, value.actionItems)
        writer.M1("labelMeta")
        Adapters.b(Adapters.a(ObjectAdapter(ScalarValueAdapter, false))).toJson(writer, customScalarAdapters, value.labelMeta)
        writer.M1("title")
        Adapters.f.toJson(writer, customScalarAdapters, value.title)
        writer.M1("accessibilityTitle")
        Adapters.f.toJson(writer, customScalarAdapters, value.accessibilityTitle)
        writer.M1("titleArt")
        Adapters.b(ObjectAdapter(TemplateUrlAdapter, false)).toJson(writer, customScalarAdapters, value.titleArt)
        writer.M1("description")
        Adapters.f.toJson(writer, customScalarAdapters, value.description)
        writer.M1("brand")
        Adapters.f.toJson(writer, customScalarAdapters, value.brand)
        writer.M1("brandLogos")
        Adapters.b(Adapters.a(Adapters.b(ObjectAdapter(MonoAdapter3, false)))).toJson(writer, customScalarAdapters, value.brandLogos)
        writer.M1("backgroundColor")
        Adapters.f.toJson(writer, customScalarAdapters, value.backgroundColor)
        writer.M1("textTheme")
        Adapters.b(RoleEnumAdapter).toJson(writer, customScalarAdapters, value.textTheme)
        writer.M1("compactLayout")
        Adapters.h.toJson(writer, customScalarAdapters, value.compactLayout)
        writer.M1("trackingData")
        Adapters.b(ObjectAdapter(TypenamedGroupAdapter, true)).toJson(writer, customScalarAdapters, value.trackingData)
    }
}
