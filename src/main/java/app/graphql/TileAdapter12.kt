package app.graphql

import app.adapter.EnumAdapterA
import app.components.TileType
import qh.a_2
import qh.b_2
import qh.i0_2
import qh.w_2
import uh.f_2
import uh.g_2

object TileAdapter12 : a_2<PaginatedItem> {

    /**
     * Each name's position is the index matched in the when below. Reordering or inserting names
     * without renumbering the branches sends values to the wrong fields.
     */
    val RESPONSE_NAMES = listOf("id", "objectId", "available", "title", "tileType", "active", "description", "formattedDuration", "image", "action", "actionItems", "primaryMeta", "indexMeta", "statusMeta", "trackingData", "progress")

    override fun b(reader: f_2, customScalarAdapters: w_2): PaginatedItem {
        var id: String? = null
        var objectId: String? = null
        var available: Boolean? = null
        var title: String? = null
        var tileType: TileType? = null
        var active: Boolean? = null
        var description: String? = null
        var formattedDuration: String? = null
        var image: PaginatedItem.Image2? = null
        var action: PaginatedItem.Action2? = null
        var actionItems: List<PaginatedItem.ActionItem2>? = null
        var primaryMeta: List<PaginatedItem.PrimaryMeta>? = null
        var indexMeta: List<PaginatedItem.IndexMeta>? = null
        var statusMeta: List<PaginatedItem.StatusMeta>? = null
        var trackingData: PaginatedItem.TrackingData? = null
        var progress: PaginatedItem.Progress2? = null

        // The loop ends at the first index outside 0..15. A name matched twice keeps its last
        // value.
        while (true) {
            when (reader.u1(RESPONSE_NAMES)) {
                0 -> id = b_2.a.b(reader, customScalarAdapters)
                1 -> objectId = b_2.a.b(reader, customScalarAdapters)
                2 -> available = b_2.h.b(reader, customScalarAdapters)
                3 -> title = b_2.f.b(reader, customScalarAdapters)
                // tileType is read through EnumAdapterA, and a uses the same adapter when writing.
                4 -> tileType = b_2.b(EnumAdapterA).b(reader, customScalarAdapters)
                5 -> active = b_2.h.b(reader, customScalarAdapters)
                6 -> description = b_2.f.b(reader, customScalarAdapters)
                7 -> formattedDuration = b_2.f.b(reader, customScalarAdapters)
                // Only image passes false to i0_2; the other nested objects pass true. The write
                // side must repeat each choice.
                8 -> image = b_2.b(i0_2(TemplateUrlAdapter15, false)).b(reader, customScalarAdapters)
                9 -> action = b_2.b(i0_2(TypenameWithTagsAdapter, true)).b(reader, customScalarAdapters)
                // The four list fields add a b_2.a layer inside b_2.b, and a uses the same
                // nesting.
                10 -> actionItems = b_2.b(b_2.a(i0_2(ActionItemAdapter5, true))).b(reader, customScalarAdapters)
                11 -> primaryMeta = b_2.b(b_2.a(i0_2(PaginatedItemAdapter, true))).b(reader, customScalarAdapters)
                12 -> indexMeta = b_2.b(b_2.a(i0_2(TileGridAdapter, true))).b(reader, customScalarAdapters)
                13 -> statusMeta = b_2.b(b_2.a(i0_2(PlaylistAdapter3, true))).b(reader, customScalarAdapters)
                14 -> trackingData = b_2.b(i0_2(TypenameItemAdapter3, true)).b(reader, customScalarAdapters)
                15 -> progress = b_2.b(i0_2(NavigationNodeAdapter, true)).b(reader, customScalarAdapters)
                else -> break
            }
        }

        // Only id and objectId fall back to av.f_2.Q when unset. Every other field is passed on as
        // null if the response lacked it.
        return PaginatedItem(
            id = id ?: av.f_2.Q(reader, "id"),
            objectId = objectId ?: av.f_2.Q(reader, "objectId"),
            available = available,
            title = title,
            tileType = tileType,
            active = active,
            description = description,
            formattedDuration = formattedDuration,
            image = image,
            action = action,
            actionItems = actionItems,
            primaryMeta = primaryMeta,
            indexMeta = indexMeta,
            statusMeta = statusMeta,
            trackingData = trackingData,
            progress = progress
        )
    }

    /**
     * Every field name is written whatever its value holds, in the same order as RESPONSE_NAMES.
     */
    override fun a(writer: g_2, customScalarAdapters: w_2, value: PaginatedItem) {
        writer.M1("id")
        b_2.a.a(writer, customScalarAdapters, value.id)
        writer.M1("objectId")
        b_2.a.a(writer, customScalarAdapters, value.objectId)
        writer.M1("available")
        b_2.h.a(writer, customScalarAdapters, value.available)
        writer.M1("title")
        b_2.f.a(writer, customScalarAdapters, value.title)
        writer.M1("tileType")
        b_2.b(EnumAdapterA).a(writer, customScalarAdapters, value.tileType)
        writer.M1("active")
        b_2.h.a(writer, customScalarAdapters, value.active)
        writer.M1("description")
        b_2.f.a(writer, customScalarAdapters, value.description)
        writer.M1("formattedDuration")
        b_2.f.a(writer, customScalarAdapters, value.formattedDuration)
        writer.M1("image")
        b_2.b(i0_2(TemplateUrlAdapter15, false)).a(writer, customScalarAdapters, value.image)
        writer.M1("action")
        b_2.b(i0_2(TypenameWithTagsAdapter, true)).a(writer, customScalarAdapters, value.action)
        writer.M1("actionItems")
        b_2.b(b_2.a(i0_2(ActionItemAdapter5, true))).a(writer, customScalarAdapters, value.actionItems)
        writer.M1("primaryMeta")
        b_2.b(b_2.a(i0_2(PaginatedItemAdapter, true))).a(writer, customScalarAdapters, value.primaryMeta)
        writer.M1("indexMeta")
        b_2.b(b_2.a(i0_2(TileGridAdapter, true))).a(writer, customScalarAdapters, value.indexMeta)
        writer.M1("statusMeta")
        b_2.b(b_2.a(i0_2(PlaylistAdapter3, true))).a(writer, customScalarAdapters, value.statusMeta)
        writer.M1("trackingData")
        b_2.b(i0_2(TypenameItemAdapter3, true)).a(writer, customScalarAdapters, value.trackingData)
        writer.M1("progress")
        b_2.b(i0_2(NavigationNodeAdapter, true)).a(writer, customScalarAdapters, value.progress)
    }
}
