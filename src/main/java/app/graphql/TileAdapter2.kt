/*
 * Converts a PodcastEpisodeTile between JSON and Kotlin, one named field at a time. fromJson keeps
 * fifteen nullable locals and fills whichever one the selectName index points to. It returns the
 * built Tile from the else branch once a result outside the list appears. toJson writes all
 * fifteen names in the same order. Scalars use the built-in string and boolean adapters, tileType
 * uses EnumAdapterA, and nested objects use the aliased PodcastEpisodeTileAdapters members wrapped
 * in ObjectAdapter.
 */
package app.graphql

import app.adapter.EnumAdapterA
import app.components.TileType
import app.graphql.PodcastEpisodeTile as Tile
import app.graphql.PodcastEpisodeTileAdapters.Image as TemplateUrlAdapter2
import app.graphql.PodcastEpisodeTileAdapters.SecondaryMeta as TypenameWithBodyAdapter
import app.graphql.PodcastEpisodeTileAdapters.StatusMeta as WrappedObjectAdapter
import app.graphql.PodcastEpisodeTileAdapters.Action as TypenameDetailAdapter
import app.graphql.PodcastEpisodeTileAdapters.ActionItem as TypenameNodeAdapter2
import app.graphql.PodcastEpisodeTileAdapters.TrackingData as TrackingDataAdapter
import app.graphql.PodcastEpisodeTileAdapters.Progress as ContentAdapter
import com.apollographql.apollo.api.Adapter as a_2
import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.ObjectAdapter as i0_2
import com.apollographql.apollo.api.CustomScalarAdapters as w_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2

object TileAdapter2 : a_2<Tile> {
    /**
     * Indexes in this list match the when branches 0 to 14 below. Adding or reordering a name
     * requires moving the matching branch too.
     */
    val fieldNames = listOf("id", "objectId", "available", "active", "title", "tileType", "description", "formattedDuration", "image", "secondaryMeta", "statusMeta", "action", "actionItems", "trackingData", "progress")
    override fun fromJson(reader: f_2, customScalarAdapters: w_2): Tile {
        // Every local starts null, so a field absent from the JSON stays null in the Tile. Only id
        // and objectId are checked when building it, and if either is missing, missingField
        // throws.
        var id: String? = null
        var objectId: String? = null
        var available: Boolean? = null
        var active: Boolean? = null
        var title: String? = null
        var tileType: TileType? = null
        var description: String? = null
        var formattedDuration: String? = null
        var image: Tile.Image2? = null
        var secondaryMeta: List<Tile.SecondaryMeta>? = null
        var statusMeta: List<Tile.StatusMeta>? = null
        var action: Tile.Action2? = null
        var actionItems: List<Tile.ActionItem2>? = null
        var trackingData: Tile.TrackingData? = null
        var progress: Tile.Progress2? = null
        // The loop has no break, so it is left only through the else branch's return or an
        // exception from a field adapter.
        while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters) as String
                1 -> objectId = StringAdapter.fromJson(reader, customScalarAdapters) as String
                2 -> available = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                3 -> active = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                4 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // nullable() lets a JSON null become a null tileType instead of being handed to
                // EnumAdapterA.
                5 -> tileType = EnumAdapterA.nullable().fromJson(reader, customScalarAdapters)
                6 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                7 -> formattedDuration = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // image is the only nested object read with false, so it is streamed. The others
                // pass true so that ObjectAdapter buffers them, which lets their adapters rewind
                // for fragments.
                8 -> image = i0_2(TemplateUrlAdapter2, false).nullable().fromJson(reader, customScalarAdapters)
                // list().nullable() gives a nullable list of non-null items. For example, a null
                // secondaryMeta stays null, while an array of two objects becomes a two-element
                // list.
                9 -> secondaryMeta = i0_2(TypenameWithBodyAdapter, true).list().nullable().fromJson(reader, customScalarAdapters)
                10 -> statusMeta = i0_2(WrappedObjectAdapter, true).list().nullable().fromJson(reader, customScalarAdapters)
                11 -> action = i0_2(TypenameDetailAdapter, true).nullable().fromJson(reader, customScalarAdapters)
                12 -> actionItems = i0_2(TypenameNodeAdapter2, true).list().nullable().fromJson(reader, customScalarAdapters)
                13 -> trackingData = i0_2(TrackingDataAdapter, true).nullable().fromJson(reader, customScalarAdapters)
                14 -> progress = i0_2(ContentAdapter, true).nullable().fromJson(reader, customScalarAdapters)
                else -> return Tile(
                    id = id ?: com.apollographql.apollo.api.missingField(reader, "id"),
                    objectId = objectId ?: com.apollographql.apollo.api.missingField(reader, "objectId"),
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
     * Writes the fields in fieldNames order, using the same adapters and buffering flags as
     * reading. Null values are written as JSON nulls rather than skipped.
     */
    override fun toJson(writer: g_2, customScalarAdapters: w_2, value: Tile) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("objectId")
        StringAdapter.toJson(writer, customScalarAdapters, value.objectId)
        writer.name("available")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.available)
        writer.name("active")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.active)
        writer.name("title")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
        writer.name("tileType")
        EnumAdapterA.nullable().toJson(writer, customScalarAdapters, value.tileType)
        writer.name("description")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
        writer.name("formattedDuration")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.formattedDuration)
        writer.name("image")
        i0_2(TemplateUrlAdapter2, false).nullable().toJson(writer, customScalarAdapters, value.image)
        writer.name("secondaryMeta")
        i0_2(TypenameWithBodyAdapter, true).list().nullable().toJson(writer, customScalarAdapters, value.secondaryMeta)
        writer.name("statusMeta")
        i0_2(WrappedObjectAdapter, true).list().nullable().toJson(writer, customScalarAdapters, value.statusMeta)
        writer.name("action")
        i0_2(TypenameDetailAdapter, true).nullable().toJson(writer, customScalarAdapters, value.action)
        writer.name("actionItems")
        i0_2(TypenameNodeAdapter2, true).list().nullable().toJson(writer, customScalarAdapters, value.actionItems)
        writer.name("trackingData")
        i0_2(TrackingDataAdapter, true).nullable().toJson(writer, customScalarAdapters, value.trackingData)
        writer.name("progress")
        i0_2(ContentAdapter, true).nullable().toJson(writer, customScalarAdapters, value.progress)
    }
}
