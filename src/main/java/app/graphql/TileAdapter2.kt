package app.graphql

import app.adapter.EnumAdapterA
import app.components.TileType
import qh.a_2
import qh.b_2
import qh.i0_2
import qh.w_2
import uh.f_2
import uh.g_2

/**
 * Reads and writes a Tile. The when branches 0 to 14 match the positions in fieldNames, so that
 * list, the branches and the write order must change together.
 */
object TileAdapter2 : a_2<Tile> {
    val fieldNames = listOf("id", "objectId", "available", "active", "title", "tileType", "description", "formattedDuration", "image", "secondaryMeta", "statusMeta", "action", "actionItems", "trackingData", "progress")
    override fun b(reader: f_2, customScalarAdapters: w_2): Tile {
        var id: String? = null
        var objectId: String? = null
        var available: Boolean? = null
        var active: Boolean? = null
        var title: String? = null
        var tileType: TileType? = null
        var description: String? = null
        var formattedDuration: String? = null
        var image: Tile.Image? = null
        var secondaryMeta: List<Tile.SecondaryMeta?>? = null
        var statusMeta: List<Tile.StatusMeta?>? = null
        var action: Tile.Action? = null
        var actionItems: List<Tile.ActionItem?>? = null
        var trackingData: Tile.TrackingData? = null
        var progress: Tile.Progress? = null
        // The loop only ends through the else branch, which fires for any index outside 0 to 14
        // and builds the Tile from whatever was read.
        while (true) {
            when (reader.u1(fieldNames)) {
                // The cast throws on a null value, so id and objectId cannot be explicitly null.
                0 -> id = b_2.a.b(reader, customScalarAdapters) as String
                1 -> objectId = b_2.a.b(reader, customScalarAdapters) as String
                2 -> available = b_2.h.b(reader, customScalarAdapters)
                3 -> active = b_2.h.b(reader, customScalarAdapters)
                4 -> title = b_2.f.b(reader, customScalarAdapters)
                // tileType goes through EnumAdapterA; how an unknown value maps is left to that
                // adapter.
                5 -> tileType = b_2.b(EnumAdapterA).b(reader, customScalarAdapters)
                6 -> description = b_2.f.b(reader, customScalarAdapters)
                7 -> formattedDuration = b_2.f.b(reader, customScalarAdapters)
                8 -> image = b_2.b(i0_2(TemplateUrlAdapter2, false)).b(reader, customScalarAdapters)
                // The list fields accept a null list and null elements alike.
                9 -> secondaryMeta = b_2.b(b_2.a(i0_2(TypenameWithBodyAdapter, true))).b(reader, customScalarAdapters)
                10 -> statusMeta = b_2.b(b_2.a(i0_2(WrappedObjectAdapter, true))).b(reader, customScalarAdapters)
                11 -> action = b_2.b(i0_2(TypenameDetailAdapter, true)).b(reader, customScalarAdapters)
                12 -> actionItems = b_2.b(b_2.a(i0_2(TypenameNodeAdapter2, true))).b(reader, customScalarAdapters)
                13 -> trackingData = b_2.b(i0_2(TrackingDataAdapter, true)).b(reader, customScalarAdapters)
                14 -> progress = b_2.b(i0_2(ContentAdapter, true)).b(reader, customScalarAdapters)
                else -> return Tile(
                    id = id ?: av.f_2.Q(reader, "id"),
                    objectId = objectId ?: av.f_2.Q(reader, "objectId"),
                    available = available,
                    active = active,
                    title = title,
                    tileType = tileType,
                    description = description,
                    formattedDuration = formattedDuration,
                    image = image,
                    secondaryMeta = secondaryMeta,
                    statusMeta = statusMeta,
                    action = action,
                    actionItems = actionItems,
                    trackingData = trackingData,
                    progress = progress
                )
            }
        }
    }

    /**
     * Every field is written, including nulls, through the same adapter chains the reader uses.
     */
    override fun a(writer: g_2, customScalarAdapters: w_2, value: Tile) {
        writer.M1("id")
        b_2.a.a(writer, customScalarAdapters, value.id)
        writer.M1("objectId")
        b_2.a.a(writer, customScalarAdapters, value.objectId)
        writer.M1("available")
        b_2.h.a(writer, customScalarAdapters, value.available)
        writer.M1("active")
        b_2.h.a(writer, customScalarAdapters, value.active)
        writer.M1("title")
        b_2.f.a(writer, customScalarAdapters, value.title)
        writer.M1("tileType")
        b_2.b(EnumAdapterA).a(writer, customScalarAdapters, value.tileType)
        writer.M1("description")
        b_2.f.a(writer, customScalarAdapters, value.description)
        writer.M1("formattedDuration")
        b_2.f.a(writer, customScalarAdapters, value.formattedDuration)
        writer.M1("image")
        b_2.b(i0_2(TemplateUrlAdapter2, false)).a(writer, customScalarAdapters, value.image)
        writer.M1("secondaryMeta")
        b_2.b(b_2.a(i0_2(TypenameWithBodyAdapter, true))).a(writer, customScalarAdapters, value.secondaryMeta)
        writer.M1("statusMeta")
        b_2.b(b_2.a(i0_2(WrappedObjectAdapter, true))).a(writer, customScalarAdapters, value.statusMeta)
        writer.M1("action")
        b_2.b(i0_2(TypenameDetailAdapter, true)).a(writer, customScalarAdapters, value.action)
        writer.M1("actionItems")
        b_2.b(b_2.a(i0_2(TypenameNodeAdapter2, true))).a(writer, customScalarAdapters, value.actionItems)
        writer.M1("trackingData")
        b_2.b(i0_2(TrackingDataAdapter, true)).a(writer, customScalarAdapters, value.trackingData)
        writer.M1("progress")
        b_2.b(i0_2(ContentAdapter, true)).a(writer, customScalarAdapters, value.progress)
    }
}
