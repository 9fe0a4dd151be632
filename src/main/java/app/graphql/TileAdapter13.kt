/*
 * Reads and writes the tile component model, a flat object of nineteen fields. fromJson collects
 * each field by its index in RESPONSE_NAMES, then requires __typename, id and objectId before
 * building ComponentModel; toJson writes all nineteen in the same order. Nested objects and enums
 * go through the aliased TileBannerAdapters members and two enum adapters, wrapped in Apollo's
 * nullable, list and ObjectAdapter combinators. Each wrapper in fromJson has an identical
 * counterpart in toJson.
 */
package app.graphql

import app.adapter.EnumAdapterA
import app.adapter.RoleEnumAdapter
import app.components.Theme
import app.components.TileType
import app.graphql.TileBannerAdapters.Image as TypenamePageAdapter2
import app.graphql.TileBannerAdapters.Action as TileActionAdapter
import app.graphql.TileBannerAdapters.ActionItem as ComponentAdapter7
import app.graphql.TileBannerAdapters.LabelMeta as ScalarValueAdapter
import app.graphql.TileBannerAdapters.TitleArt as TemplateUrlAdapter
import app.graphql.TileBannerAdapters.BrandLogo as MonoAdapter3
import app.graphql.TileBannerAdapters.TrackingData as TypenamedGroupAdapter
import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.Adapter
import app.graphql.api.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object TileAdapter13 : Adapter<ComponentModel> {
    /**
     * The index of each name is the branch number in fromJson's when, and toJson writes the fields
     * in this same order. Adding a field means updating the list, the branch, the constructor call
     * and toJson together.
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
        var image: ComponentModel.Image2? = null
        var tileType: TileType? = null
        var action: ComponentModel.Action2? = null
        var actionItems: List<ComponentModel.ActionItem2?>? = null
        var labelMeta: List<ComponentModel.LabelMeta?>? = null
        var title: String? = null
        var accessibilityTitle: String? = null
        var titleArt: ComponentModel.TitleArt? = null
        var description: String? = null
        var brand: String? = null
        var brandLogos: List<ComponentModel.BrandLogo2?>? = null
        var backgroundColor: String? = null
        var textTheme: Theme? = null
        var compactLayout: Boolean? = null
        var trackingData: ComponentModel.TrackingData? = null

        while (true) {
            // Any result outside 0 to 18 ends the loop; fields that never appeared keep their null
            // initial value.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> objectId = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                // active and compactLayout use the nullable boolean adapter, so absent or null
                // JSON leaves them null rather than false.
                3 -> active = Adapters.NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                // The second ObjectAdapter argument is its buffered flag. image, action,
                // actionItems and trackingData pass true, so each is read in full before its
                // adapter runs, while labelMeta, titleArt and brandLogos pass false. toJson uses
                // the same flag for each field.
                4 -> image = Adapters.nullable(ObjectAdapter(TypenamePageAdapter2, true)).fromJson(reader, customScalarAdapters)
                // tileType goes through EnumAdapterA and textTheme through RoleEnumAdapter; both
                // are wrapped in nullable, so a JSON null becomes a null field.
                5 -> tileType = Adapters.nullable(EnumAdapterA).fromJson(reader, customScalarAdapters)
                6 -> action = Adapters.nullable(ObjectAdapter(TileActionAdapter, true)).fromJson(reader, customScalarAdapters)
                // There are two levels of nullability: the whole list may be null, and so may any
                // single entry inside it, as also for labelMeta and brandLogos.
                7 -> actionItems = Adapters.nullable(Adapters.list(Adapters.nullable(ObjectAdapter(ComponentAdapter7, true)))).fromJson(reader, customScalarAdapters)
                8 -> labelMeta = Adapters.nullable(Adapters.list(Adapters.nullable(ObjectAdapter(ScalarValueAdapter, false)))).fromJson(reader, customScalarAdapters)
                9 -> title = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                10 -> accessibilityTitle = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                11 -> titleArt = Adapters.nullable(ObjectAdapter(TemplateUrlAdapter, false)).fromJson(reader, customScalarAdapters)
                12 -> description = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                13 -> brand = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                14 -> brandLogos = Adapters.nullable(Adapters.list(Adapters.nullable(ObjectAdapter(MonoAdapter3, false)))).fromJson(reader, customScalarAdapters)
                15 -> backgroundColor = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                16 -> textTheme = Adapters.nullable(RoleEnumAdapter).fromJson(reader, customScalarAdapters)
                17 -> compactLayout = Adapters.NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                18 -> trackingData = Adapters.nullable(ObjectAdapter(TypenamedGroupAdapter, true)).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // missingField throws, so only these three fields are mandatory; the other sixteen may be
        // absent or null without failing the read.
        if (typename == null) missingField(reader, "__typename")
        if (id == null) missingField(reader, "id")
        if (objectId == null) missingField(reader, "objectId")

        // Arguments are positional and follow RESPONSE_NAMES order, index 0 to 18.
        return ComponentModel(
            typename, id, objectId, active, image, tileType, action, actionItems,
            labelMeta, title, accessibilityTitle, titleArt, description, brand,
            brandLogos, backgroundColor, textTheme, compactLayout, trackingData
        )
    }

    /**
     * Writes no beginObject or endObject, so the caller owns the enclosing object. Every field is
     * written, including null ones, which come out as JSON null rather than being left out.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ComponentModel) {
        writer.name("__typename")
        // The three fields that fromJson requires are written with the non-null StringAdapter; all
        // the others use nullable adapters.
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("id")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("objectId")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.objectId)
        writer.name("active")
        Adapters.NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.active)
        writer.name("image")
        Adapters.nullable(ObjectAdapter(TypenamePageAdapter2, true)).toJson(writer, customScalarAdapters, value.image)
        writer.name("tileType")
        Adapters.nullable(EnumAdapterA).toJson(writer, customScalarAdapters, value.tileType)
        writer.name("action")
        Adapters.nullable(ObjectAdapter(TileActionAdapter, true)).toJson(writer, customScalarAdapters, value.action)
        writer.name("actionItems")
        Adapters.nullable(Adapters.list(Adapters.nullable(ObjectAdapter(ComponentAdapter7, true)))).toJson(writer, customScalarAdapters, value.actionItems)
        writer.name("labelMeta")
        Adapters.nullable(Adapters.list(Adapters.nullable(ObjectAdapter(ScalarValueAdapter, false)))).toJson(writer, customScalarAdapters, value.labelMeta)
        writer.name("title")
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
        writer.name("accessibilityTitle")
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.accessibilityTitle)
        writer.name("titleArt")
        Adapters.nullable(ObjectAdapter(TemplateUrlAdapter, false)).toJson(writer, customScalarAdapters, value.titleArt)
        writer.name("description")
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
        writer.name("brand")
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.brand)
        writer.name("brandLogos")
        Adapters.nullable(Adapters.list(Adapters.nullable(ObjectAdapter(MonoAdapter3, false)))).toJson(writer, customScalarAdapters, value.brandLogos)
        writer.name("backgroundColor")
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.backgroundColor)
        writer.name("textTheme")
        Adapters.nullable(RoleEnumAdapter).toJson(writer, customScalarAdapters, value.textTheme)
        writer.name("compactLayout")
        Adapters.NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.compactLayout)
        writer.name("trackingData")
        Adapters.nullable(ObjectAdapter(TypenamedGroupAdapter, true)).toJson(writer, customScalarAdapters, value.trackingData)
    }
}
