package app.graphql

import app.components.TileType
import app.adapter.TileTypeAdapter
import qh.b_2
import qh.i0_2
import qh.w_2
import uh.f_2
import uh.g_2

/**
 * Reads and writes EpisodeTile field by field. Only __typename, id and objectId are required;
 * every other field may stay null.
 */
object TileAdapter8 {
    /**
     * Each name's position is the index that picks a branch in read, so reordering or inserting a
     * name here shifts every branch below it.
     */
    val FIELD_NAMES: List<String> = listOf(
        "__typename",
        "available",
        "id",
        "title",
        "accessibilityTitle",
        "description",
        "objectId",
        "labelMeta",
        "active",
        "formattedDuration",
        "image",
        "secondaryMeta",
        "statusMeta",
        "tileType",
        "action",
        "actionItems",
        "trackingData",
        "progress",
    )

    /**
     * Keys may arrive in any order, and a key seen twice keeps its last value. Any index outside
     * 0..17 ends the loop, and fields that never appeared stay null.
     */
    fun read(reader: f_2, customScalarAdapters: w_2): EpisodeTile {
        var typename: String? = null
        var available: Boolean? = null
        // Holds the response key "id".
        var identifier: String? = null
        var title: String? = null
        var accessibilityTitle: String? = null
        var description: String? = null
        var objectId: String? = null
        var labelMeta: List<EpisodeTile.LabelMeta?>? = null
        var active: Boolean? = null
        var formattedDuration: String? = null
        var image: EpisodeTile.Image? = null
        var secondaryMeta: List<Any?>? = null
        var statusMeta: List<Any?>? = null
        var tileType: TileType? = null
        var action: EpisodeTile.Action? = null
        var actionItems: List<Any?>? = null
        var trackingData: EpisodeTile.TrackingData? = null
        var progress: EpisodeTile.TypenameWithItemsData? = null
        while (true) {
            when (reader.u1(FIELD_NAMES)) {
                0 -> typename = b_2.a.b(reader, customScalarAdapters)
                1 -> available = b_2.h.b(reader, customScalarAdapters)
                2 -> identifier = b_2.a.b(reader, customScalarAdapters)
                3 -> title = b_2.f.b(reader, customScalarAdapters)
                4 -> accessibilityTitle = b_2.f.b(reader, customScalarAdapters)
                5 -> description = b_2.f.b(reader, customScalarAdapters)
                6 -> objectId = b_2.a.b(reader, customScalarAdapters)
                // Each adapter chain here must match the one write uses for the same key, or
                // written output will not read back.
                7 -> labelMeta = b_2.b(b_2.a(i0_2(MetaDataAdapter, false))).b(reader, customScalarAdapters)
                8 -> active = b_2.h.b(reader, customScalarAdapters)
                9 -> formattedDuration = b_2.f.b(reader, customScalarAdapters)
                10 -> image = b_2.b(i0_2(ImageTemplateAdapter2, false)).b(reader, customScalarAdapters)
                11 -> secondaryMeta = b_2.b(b_2.a(i0_2(TypedBodyAdapter, true))).b(reader, customScalarAdapters)
                12 -> statusMeta = b_2.b(b_2.a(i0_2(ContainerAdapter, true))).b(reader, customScalarAdapters)
                13 -> tileType = b_2.b(TileTypeAdapter).b(reader, customScalarAdapters)
                14 -> action = b_2.b(i0_2(ActionAdapter4, true)).b(reader, customScalarAdapters)
                15 -> actionItems = b_2.b(b_2.a(i0_2(TypenamedObjectAdapter, true))).b(reader, customScalarAdapters)
                16 -> trackingData = b_2.b(i0_2(HeaderAdapter2, true)).b(reader, customScalarAdapters)
                17 -> progress = b_2.b(i0_2(TypenameWithItemsAdapter, true)).b(reader, customScalarAdapters)
                else -> break
            }
        }
        // The required checks run only after the loop, once every key has been consumed.
        if (typename == null) {
            av.f_2.Q(reader, "__typename")
        }
        if (identifier == null) {
            av.f_2.Q(reader, "id")
        }
        if (objectId == null) {
            av.f_2.Q(reader, "objectId")
        }
        // Positional arguments follow FIELD_NAMES order and must also match the EpisodeTile
        // constructor's parameter order.
        return EpisodeTile(typename, available, identifier, title, accessibilityTitle, description, objectId, labelMeta, active, formattedDuration, image, secondaryMeta, statusMeta, tileType, action, actionItems, trackingData, progress)
    }

    /**
     * Every field is written in FIELD_NAMES order, nulls included.
     */
    fun write(writer: g_2, customScalarAdapters: w_2, value: EpisodeTile) {
        writer.M1("__typename")
        b_2.a.a(writer, customScalarAdapters, value.typename)
        writer.M1("available")
        b_2.h.a(writer, customScalarAdapters, value.available)
        writer.M1("id")
        b_2.a.a(writer, customScalarAdapters, value.identifier)
        writer.M1("title")
        b_2.f.a(writer, customScalarAdapters, value.title)
        writer.M1("accessibilityTitle")
        b_2.f.a(writer, customScalarAdapters, value.accessibilityTitle)
        writer.M1("description")
        b_2.f.a(writer, customScalarAdapters, value.description)
        writer.M1("objectId")
        b_2.a.a(writer, customScalarAdapters, value.objectId)
        writer.M1("labelMeta")
        b_2.b(b_2.a(i0_2(MetaDataAdapter, false))).a(writer, customScalarAdapters, value.labelMeta)
        writer.M1("active")
        b_2.h.a(writer, customScalarAdapters, value.active)
        writer.M1("formattedDuration")
        b_2.f.a(writer, customScalarAdapters, value.formattedDuration)
        writer.M1("image")
        b_2.b(i0_2(ImageTemplateAdapter2, false)).a(writer, customScalarAdapters, value.image)
        writer.M1("secondaryMeta")
        b_2.b(b_2.a(i0_2(TypedBodyAdapter, true))).a(writer, customScalarAdapters, value.secondaryMeta)
        writer.M1("statusMeta")
        b_2.b(b_2.a(i0_2(ContainerAdapter, true))).a(writer, customScalarAdapters, value.statusMeta)
        writer.M1("tileType")
        b_2.b(TileTypeAdapter).a(writer, customScalarAdapters, value.tileType)
        writer.M1("action")
        b_2.b(i0_2(ActionAdapter4, true)).a(writer, customScalarAdapters, value.action)
        writer.M1("actionItems")
        b_2.b(b_2.a(i0_2(TypenamedObjectAdapter, true))).a(writer, customScalarAdapters, value.actionItems)
        writer.M1("trackingData")
        b_2.b(i0_2(HeaderAdapter2, true)).a(writer, customScalarAdapters, value.trackingData)
        writer.M1("progress")
        b_2.b(i0_2(TypenameWithItemsAdapter, true)).a(writer, customScalarAdapters, value.progress)
    }
}
