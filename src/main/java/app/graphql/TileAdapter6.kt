package app.graphql

import qh.a_2
import qh.b_2
import qh.i0_2
import qh.w_2
import uh.f_2
import uh.g_2
import app.components.TileType
import app.adapter.EnumAdapter

/**
 * The branch indices in fromJson and the order of RESPONSE_NAMES must agree.
 */
object TileAdapter : a_2<Tile2> {


    @JvmStatic
    fun fromJson(
        reader: f_2,
        customScalarAdapters: w_2
    ): Tile2 {
        var typenName : String? = null
        var objectId : String? = null
        var id : String? = null
        var tileType : TileType? = null
        var image : Tile2.Image? = null
        var title : String? = null
        var accessibilityTitle : String? = null
        var action : Tile2.Action? = null
        var primaryMeta : List<Tile2.PrimaryMetum>? = null
        var secondaryMeta : List<Tile2.SecondaryMetum>? = null
        var description : String? = null
        var actionItems : List<Tile2.ActionItem>? = null
        var trackingData : Tile2.TrackingData? = null
        // Each index is a position in RESPONSE_NAMES, with 0 as __typename and 12 as trackingData.
        // Reordering the list without renumbering these branches would store values in the wrong
        // fields.
        while (true) {
            when (reader.u1(RESPONSE_NAMES)) {
                0 -> typenName = b_2.a.b(reader, customScalarAdapters)
                1 -> objectId = b_2.a.b(reader, customScalarAdapters)
                2 -> id = b_2.a.b(reader, customScalarAdapters)
                3 -> tileType = b_2.b(EnumAdapter).b(reader, customScalarAdapters)
                // image is the only nested object passed false to i0_2. Action, both meta lists,
                // actionItems and trackingData pass true, and toJson passes the same flag for each
                // field.
                4 -> image = b_2.b(i0_2(ImageAdapter, false)).b(reader, customScalarAdapters)
                5 -> title = b_2.f.b(reader, customScalarAdapters)
                6 -> accessibilityTitle = b_2.f.b(reader, customScalarAdapters)
                7 -> action = b_2.b(i0_2(ActionAdapter, true)).b(reader, customScalarAdapters)
                8 -> primaryMeta = b_2.b(b_2.a(i0_2(PrimaryMetaAdapter, true))).b(reader, customScalarAdapters)
                9 -> secondaryMeta = b_2.b(b_2.a(i0_2(SecondaryMetaAdapter, true))).b(reader, customScalarAdapters)
                10 -> description = b_2.f.b(reader, customScalarAdapters)
                11 -> actionItems = b_2.b(b_2.a(i0_2(ActionItemsAdapter, true))).b(reader, customScalarAdapters)
                12 -> trackingData = b_2.b(i0_2(TrackingDataAdapter, true)).b(reader, customScalarAdapters)
                else -> break
            }
        }
        // Only __typename, objectId and id fall back to Q when unread; every other field may be
        // null in the result.
        return Tile2(
            typename = typenName
                ?: av.f_2.Q(reader, "__typename"),
            objectId = objectId
                ?: av.f_2.Q(reader, "objectId"),
            id = id
                ?: av.f_2.Q(reader, "id"),
            tileType = tileType
                ,
            image = image
                ,
            title = title
                ,
            accessibilityTitle = accessibilityTitle
                ,
            action = action
                ,
            primaryMeta = primaryMeta
                ,
            secondaryMeta = secondaryMeta
                ,
            description = description
                ,
            actionItems = actionItems
                ,
            trackingData = trackingData
        )
    }

    @JvmStatic
    fun toJson(writer: g_2, customScalarAdapters: w_2, value: Tile2) {
        writer.M1("__typename")
        b_2.a.a(writer, customScalarAdapters, value.typename)
        writer.M1("objectId")
        b_2.a.a(writer, customScalarAdapters, value.objectId)
        writer.M1("id")
        b_2.a.a(writer, customScalarAdapters, value.id)
        writer.M1("tileType")
        b_2.b(EnumAdapter).a(writer, customScalarAdapters, value.tileType)
        writer.M1("image")
        b_2.b(i0_2(ImageAdapter, false)).a(writer, customScalarAdapters, value.image)
        writer.M1("title")
        b_2.f.a(writer, customScalarAdapters, value.title)
        writer.M1("accessibilityTitle")
        b_2.f.a(writer, customScalarAdapters, value.accessibilityTitle)
        writer.M1("action")
        b_2.b(i0_2(ActionAdapter, true)).a(writer, customScalarAdapters, value.action)
        writer.M1("primaryMeta")
        b_2.b(b_2.a(i0_2(PrimaryMetaAdapter, true))).a(writer, customScalarAdapters, value.primaryMeta)
        writer.M1("secondaryMeta")
        b_2.b(b_2.a(i0_2(SecondaryMetaAdapter, true))).a(writer, customScalarAdapters, value.secondaryMeta)
        writer.M1("description")
        b_2.f.a(writer, customScalarAdapters, value.description)
        writer.M1("actionItems")
        b_2.b(b_2.a(i0_2(ActionItemsAdapter, true))).a(writer, customScalarAdapters, value.actionItems)
        writer.M1("trackingData")
        b_2.b(i0_2(TrackingDataAdapter, true)).a(writer, customScalarAdapters, value.trackingData)
    }

    override fun b(reader: f_2, customScalarAdapters: w_2): Tile2 = fromJson(reader, customScalarAdapters)

    override fun a(writer: g_2, customScalarAdapters: w_2, value: Tile2) = toJson(writer, customScalarAdapters, value)

    /**
     * This order sets the branch indices in fromJson. A new name needs a matching branch there and
     * a matching write in toJson.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename",
        "objectId",
        "id",
        "tileType",
        "image",
        "title",
        "accessibilityTitle",
        "action",
        "primaryMeta",
        "secondaryMeta",
        "description",
        "actionItems",
        "trackingData"
    )
}
