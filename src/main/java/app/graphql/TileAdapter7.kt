/*
 * Converts PodcastProgramTile to and from JSON over eleven fields whose keys and order come from
 * RESPONSE_NAMES. fromJson stores each field in a nullable local as its key appears, then builds
 * the tile, and missingField throws if id or objectId never arrived. toJson writes all eleven
 * names in list order, nulls included. Nested objects are delegated to adapters aliased from
 * PodcastProgramTileAdapters, plus TrackingDataAdapter, each wrapped in ObjectAdapter.
 */
package app.graphql

import app.adapter.TileTypeAdapter
import app.components.TileType
import app.graphql.PodcastProgramTileAdapters.Image as ImageTemplateAdapter
import app.graphql.PodcastProgramTileAdapters.ActionItem as ItemTypenameAdapter
import app.graphql.PodcastProgramTileAdapters.Action as ActionItemWrapperAdapter
import app.graphql.PodcastProgramTileAdapters.PrimaryMeta as TypenameWrapperAdapter
import app.graphql.PodcastProgramTileAdapters.SecondaryMeta as SecondaryMetaWrapperAdapter
import com.apollographql.apollo.api.Adapter as a_2
import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.ObjectAdapter as i0_2
import com.apollographql.apollo.api.CustomScalarAdapters as w_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2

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
     * Case numbers in fromJson and indexes in toJson both point at positions in this list, so
     * entries cannot be moved without updating both methods.
     */
    val RESPONSE_NAMES = listOf("id", "objectId", "title", "tileType", "image", "actionItems", "action", "primaryMeta", "secondaryMeta", "description", "trackingData")

    override fun fromJson(reader: f_2, customScalarAdapters: w_2): PodcastProgramTile {
        var id: String? = null
        var objectId: String? = null
        var title: String? = null
        var tileType: TileType? = null
        var image: PodcastProgramTile.Image? = null
        var actionItems: List<PodcastProgramTile.ActionItem>? = null
        var action: PodcastProgramTile.Action? = null
        var primaryMeta: List<PodcastProgramTile.PrimaryMetum>? = null
        var secondaryMeta: List<PodcastProgramTile.SecondaryMetum>? = null
        var description: String? = null
        var trackingData: PodcastProgramTile.TrackingData? = null
        // selectName returns -1 once no listed key remains in the object, ending the loop; unknown
        // keys are skipped, and a repeated key keeps its last value.
        while(true) {
            when(reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> objectId = StringAdapter.fromJson(reader, customScalarAdapters)
                // title and description use NullableStringAdapter, while id and objectId use StringAdapter and are the
                // only fields passed to av.f_2.Q when absent.
                2 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // tileType may be absent or null; the nullable wrapper turns a JSON null into a
                // Kotlin null without handing it to TileTypeAdapter.
                3 -> tileType = TileTypeAdapter.nullable().fromJson(reader, customScalarAdapters)
                // image is the only object here wrapped with buffering off, so
                // ImageTemplateAdapter is not given its own buffered copy of the object.
                4 -> image = i0_2(ImageTemplateAdapter, false).nullable().fromJson(reader, customScalarAdapters)
                // The extra StringAdapter layer appears only on the list-typed fields actionItems,
                // primaryMeta and secondaryMeta.
                5 -> actionItems = i0_2(ItemTypenameAdapter, true).list().nullable().fromJson(reader, customScalarAdapters)
                // action is a single object; with buffering on, ObjectAdapter copies it first, so
                // ActionItemWrapperAdapter may rewind within it.
                6 -> action = i0_2(ActionItemWrapperAdapter, true).nullable().fromJson(reader, customScalarAdapters)
                // primaryMeta and secondaryMeta are arrays: list() reads each element through the
                // buffered object adapter, and nullable() lets the whole array be null.
                7 -> primaryMeta = i0_2(TypenameWrapperAdapter, true).list().nullable().fromJson(reader, customScalarAdapters)
                8 -> secondaryMeta = i0_2(SecondaryMetaWrapperAdapter, true).list().nullable().fromJson(reader, customScalarAdapters)
                9 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // trackingData comes last in the list, but like every field it is taken whenever
                // its key appears.
                10 -> trackingData = i0_2(TrackingDataAdapter, true).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return PodcastProgramTile(
            id = id ?: com.apollographql.apollo.api.missingField(reader, RESPONSE_NAMES[0]),
            objectId = objectId ?: com.apollographql.apollo.api.missingField(reader, RESPONSE_NAMES[1]),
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
     * Writes only names and values into an object the caller has already opened; the order of
     * these calls sets the key order of the output.
     */
    override fun toJson(writer: g_2, customScalarAdapters: w_2, value: PodcastProgramTile) {
        writer.name(RESPONSE_NAMES[0])
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name(RESPONSE_NAMES[1])
        StringAdapter.toJson(writer, customScalarAdapters, value.objectId)
        writer.name(RESPONSE_NAMES[2])
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
        writer.name(RESPONSE_NAMES[3])
        TileTypeAdapter.nullable().toJson(writer, customScalarAdapters, value.tileType)
        writer.name(RESPONSE_NAMES[4])
        i0_2(ImageTemplateAdapter, false).nullable().toJson(writer, customScalarAdapters, value.image)
        writer.name(RESPONSE_NAMES[5])
        // A null list is written as JSON null and an empty one as [].
        i0_2(ItemTypenameAdapter, true).list().nullable().toJson(writer, customScalarAdapters, value.actionItems)
        writer.name(RESPONSE_NAMES[6])
        i0_2(ActionItemWrapperAdapter, true).nullable().toJson(writer, customScalarAdapters, value.action)
        writer.name(RESPONSE_NAMES[7])
        i0_2(TypenameWrapperAdapter, true).list().nullable().toJson(writer, customScalarAdapters, value.primaryMeta)
        writer.name(RESPONSE_NAMES[8])
        i0_2(SecondaryMetaWrapperAdapter, true).list().nullable().toJson(writer, customScalarAdapters, value.secondaryMeta)
        writer.name(RESPONSE_NAMES[9])
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
        writer.name(RESPONSE_NAMES[10])
        i0_2(TrackingDataAdapter, true).nullable().toJson(writer, customScalarAdapters, value.trackingData)
    }
}
