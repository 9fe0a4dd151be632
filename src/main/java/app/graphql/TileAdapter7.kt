package app.graphql

import app.adapter.TileTypeAdapter
import app.components.TileType
import qh.a_2
import qh.b_2
import qh.i0_2
import qh.w_2
import uh.f_2
import uh.g_2

/**
 * id
 * objectId
 * title
 * tileType
 * image: ImageTemplateAdapter
 * actionItems: ItemTypenameAdapter
 * action: ActionItemWrapperAdapter
 * primaryMeta: TypenameWrapperAdapter
 * secondaryMeta: SecondaryMetaWrapperAdapter
 * description
 * trackingData: TrackingDataAdapter
 */
object TileAdapter7 : a_2<PodcastProgramTile> {
    /**
     * Positions map to the when branches and to the indices in a, e.g. 9 is description and 10 is
     * trackingData.
     */
    val RESPONSE_NAMES = listOf("id", "objectId", "title", "tileType", "image", "actionItems", "action", "primaryMeta", "secondaryMeta", "description", "trackingData")

    override fun b(reader: f_2, customScalarAdapters: w_2): PodcastProgramTile {
        var id: String? = null
        var objectId: String? = null
        var title: String? = null
        var tileType: TileType? = null
        var image: PodcastProgramTile.Image2? = null
        var actionItems: List<PodcastProgramTile.ActionItem3?>? = null
        var action: PodcastProgramTile.Action2? = null
        var primaryMeta: List<PodcastProgramTile.PrimaryMeta2?>? = null
        var secondaryMeta: List<PodcastProgramTile.SecondaryMeta2?>? = null
        var description: String? = null
        var trackingData: PodcastProgramTile.TrackingData? = null
        // Stops on any index outside 0..10; a repeated field overwrites the earlier value.
        while(true) {
            when(reader.u1(RESPONSE_NAMES)) {
                0 -> id = b_2.a.b(reader, customScalarAdapters)
                1 -> objectId = b_2.a.b(reader, customScalarAdapters)
                // title and description use b_2.f, while id and objectId use b_2.a and are the
                // only fields passed to av.f_2.Q when absent.
                2 -> title = b_2.f.b(reader, customScalarAdapters)
                3 -> tileType = b_2.b(TileTypeAdapter).b(reader, customScalarAdapters)
                4 -> image = b_2.b(i0_2(ImageTemplateAdapter, false)).b(reader, customScalarAdapters)
                // The extra b_2.a layer appears only on the list-typed fields actionItems,
                // primaryMeta and secondaryMeta.
                5 -> actionItems = b_2.b(b_2.a(i0_2(ItemTypenameAdapter, true))).b(reader, customScalarAdapters)
                6 -> action = b_2.b(i0_2(ActionItemWrapperAdapter, true)).b(reader, customScalarAdapters)
                7 -> primaryMeta = b_2.b(b_2.a(i0_2(TypenameWrapperAdapter, true))).b(reader, customScalarAdapters)
                8 -> secondaryMeta = b_2.b(b_2.a(i0_2(SecondaryMetaWrapperAdapter, true))).b(reader, customScalarAdapters)
                9 -> description = b_2.f.b(reader, customScalarAdapters)
                10 -> trackingData = b_2.b(i0_2(TrackingDataAdapter, true)).b(reader, customScalarAdapters)
                else -> break
            }
        }
        // Only id and objectId are required; the other nine fields stay null when absent.
        return PodcastProgramTile(
            id = id ?: av.f_2.Q(reader, RESPONSE_NAMES[0]),
            objectId = objectId ?: av.f_2.Q(reader, RESPONSE_NAMES[1]),
            title = title,
            tileType = tileType,
            image = image,
            actionItems = actionItems,
            action = action,
            primaryMeta = primaryMeta,
            secondaryMeta = secondaryMeta,
            description = description,
            trackingData = trackingData,
        )
    }

    /**
     * Writes all eleven names in list order even for null values; the wrappers must match those in
     * b.
     */
    override fun a(writer: g_2, customScalarAdapters: w_2, value: PodcastProgramTile) {
        writer.M1(RESPONSE_NAMES[0])
        b_2.a.a(writer, customScalarAdapters, value.id)
        writer.M1(RESPONSE_NAMES[1])
        b_2.a.a(writer, customScalarAdapters, value.objectId)
        writer.M1(RESPONSE_NAMES[2])
        b_2.f.a(writer, customScalarAdapters, value.title)
        writer.M1(RESPONSE_NAMES[3])
        b_2.b(TileTypeAdapter).a(writer, customScalarAdapters, value.tileType)
        writer.M1(RESPONSE_NAMES[4])
        b_2.b(i0_2(ImageTemplateAdapter, false)).a(writer, customScalarAdapters, value.image)
        writer.M1(RESPONSE_NAMES[5])
        b_2.b(b_2.a(i0_2(ItemTypenameAdapter, true))).a(writer, customScalarAdapters, value.actionItems)
        writer.M1(RESPONSE_NAMES[6])
        b_2.b(i0_2(ActionItemWrapperAdapter, true)).a(writer, customScalarAdapters, value.action)
        writer.M1(RESPONSE_NAMES[7])
        b_2.b(b_2.a(i0_2(TypenameWrapperAdapter, true))).a(writer, customScalarAdapters, value.primaryMeta)
        writer.M1(RESPONSE_NAMES[8])
        b_2.b(b_2.a(i0_2(SecondaryMetaWrapperAdapter, true))).a(writer, customScalarAdapters, value.secondaryMeta)
        writer.M1(RESPONSE_NAMES[9])
        b_2.f.a(writer, customScalarAdapters, value.description)
        writer.M1(RESPONSE_NAMES[10])
        b_2.b(i0_2(TrackingDataAdapter, true)).a(writer, customScalarAdapters, value.trackingData)
    }
}
