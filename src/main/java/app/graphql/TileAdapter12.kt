/*
 * Converts a RadioEpisodeTile, imported here as PaginatedItem, to and from a flat JSON object of
 * sixteen fields. fromJson keeps one nullable local per field and fills whichever fields the
 * reader presents, in any order. It then builds the tile, failing only when id or objectId is
 * absent. toJson writes all sixteen names in the fixed order of RESPONSE_NAMES, nulls included.
 * Nested objects and lists go through adapters from RadioEpisodeTileAdapters, each wrapped in
 * ObjectAdapter.
 */
package app.graphql

import app.adapter.EnumAdapterA
import app.components.TileType
import app.graphql.RadioEpisodeTile as PaginatedItem
import app.graphql.RadioEpisodeTileAdapters.Image as TemplateUrlAdapter15
import app.graphql.RadioEpisodeTileAdapters.Action as TypenameWithTagsAdapter
import app.graphql.RadioEpisodeTileAdapters.ActionItem as ActionItemAdapter5
import app.graphql.RadioEpisodeTileAdapters.PrimaryMeta as PaginatedItemAdapter
import app.graphql.RadioEpisodeTileAdapters.IndexMeta as TileGridAdapter
import app.graphql.RadioEpisodeTileAdapters.StatusMeta as PlaylistAdapter3
import app.graphql.RadioEpisodeTileAdapters.TrackingData as TypenameItemAdapter3
import app.graphql.RadioEpisodeTileAdapters.Progress as NavigationNodeAdapter
import com.apollographql.apollo.api.Adapter as a_2
import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.ObjectAdapter as i0_2
import com.apollographql.apollo.api.CustomScalarAdapters as w_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2

object TileAdapter12 : a_2<PaginatedItem> {

    /**
     * The index of each name here is the branch number in fromJson's when, so inserting or
     * reordering names needs the same change there. For example, a "tileType" key gets index 4 and
     * goes to EnumAdapterA.
     */
    val RESPONSE_NAMES = listOf("id", "objectId", "available", "title", "tileType", "active", "description", "formattedDuration", "image", "action", "actionItems", "primaryMeta", "indexMeta", "statusMeta", "trackingData", "progress")

    override fun fromJson(reader: f_2, customScalarAdapters: w_2): PaginatedItem {
        var id: String? = null
        var objectId: String? = null
        var available: Boolean? = null
        var title: String? = null
        var tileType: TileType? = null
        var active: Boolean? = null
        var description: String? = null
        var formattedDuration: String? = null
        var image: PaginatedItem.Image? = null
        var action: PaginatedItem.Action? = null
        var actionItems: List<PaginatedItem.ActionItem>? = null
        var primaryMeta: List<PaginatedItem.PrimaryMetum>? = null
        var indexMeta: List<PaginatedItem.IndexMetum>? = null
        var statusMeta: List<PaginatedItem.StatusMetum>? = null
        var trackingData: PaginatedItem.TrackingData? = null
        var progress: PaginatedItem.Progress? = null

        // selectName matches the next key against RESPONSE_NAMES, and any result outside 0 to 15
        // ends the loop. A key sent twice simply overwrites the earlier value.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // id and objectId use the non-null StringAdapter, so a JSON null here fails inside
                // the adapter instead of reaching the missingField check below.
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> objectId = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> available = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                3 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // tileType goes through EnumAdapterA made nullable, so a JSON null yields a null
                // TileType rather than a failure.
                4 -> tileType = EnumAdapterA.nullable().fromJson(reader, customScalarAdapters)
                5 -> active = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                6 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                7 -> formattedDuration = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // Image is the only object wrapped with buffering off. The rest pass true, which
                // makes ObjectAdapter buffer the object so the wrapped adapter may read it more
                // than once.
                8 -> image = i0_2(TemplateUrlAdapter15, false).nullable().fromJson(reader, customScalarAdapters)
                9 -> action = i0_2(TypenameWithTagsAdapter, true).nullable().fromJson(reader, customScalarAdapters)
                // The four list fields add a StringAdapter layer inside IntAdapter, and a uses the same
                // nesting.
                10 -> actionItems = i0_2(ActionItemAdapter5, true).list().nullable().fromJson(reader, customScalarAdapters)
                // Each list is read element by element through its ObjectAdapter. A null list
                // stays null, and an empty array yields an empty List, not null.
                11 -> primaryMeta = i0_2(PaginatedItemAdapter, true).list().nullable().fromJson(reader, customScalarAdapters)
                12 -> indexMeta = i0_2(TileGridAdapter, true).list().nullable().fromJson(reader, customScalarAdapters)
                13 -> statusMeta = i0_2(PlaylistAdapter3, true).list().nullable().fromJson(reader, customScalarAdapters)
                14 -> trackingData = i0_2(TypenameItemAdapter3, true).nullable().fromJson(reader, customScalarAdapters)
                15 -> progress = i0_2(NavigationNodeAdapter, true).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Only id and objectId are checked: missingField fails with the reader, so a tile without
        // them is never built. The other fourteen fields pass through as null when absent.
        return PaginatedItem(
            id = id ?: com.apollographql.apollo.api.missingField(reader, "id"),
            objectId = objectId ?: com.apollographql.apollo.api.missingField(reader, "objectId"),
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
     * Writes each field under its name with the same adapter that reads it in fromJson, in
     * RESPONSE_NAMES order; null values are still written.
     */
    override fun toJson(writer: g_2, customScalarAdapters: w_2, value: PaginatedItem) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("objectId")
        StringAdapter.toJson(writer, customScalarAdapters, value.objectId)
        writer.name("available")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.available)
        writer.name("title")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
        writer.name("tileType")
        EnumAdapterA.nullable().toJson(writer, customScalarAdapters, value.tileType)
        writer.name("active")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.active)
        writer.name("description")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
        writer.name("formattedDuration")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.formattedDuration)
        writer.name("image")
        i0_2(TemplateUrlAdapter15, false).nullable().toJson(writer, customScalarAdapters, value.image)
        writer.name("action")
        i0_2(TypenameWithTagsAdapter, true).nullable().toJson(writer, customScalarAdapters, value.action)
        writer.name("actionItems")
        // The four lists are written with the same list().nullable() chain used for reading, so a
        // null list is written as null rather than as an empty array.
        i0_2(ActionItemAdapter5, true).list().nullable().toJson(writer, customScalarAdapters, value.actionItems)
        writer.name("primaryMeta")
        i0_2(PaginatedItemAdapter, true).list().nullable().toJson(writer, customScalarAdapters, value.primaryMeta)
        writer.name("indexMeta")
        i0_2(TileGridAdapter, true).list().nullable().toJson(writer, customScalarAdapters, value.indexMeta)
        writer.name("statusMeta")
        i0_2(PlaylistAdapter3, true).list().nullable().toJson(writer, customScalarAdapters, value.statusMeta)
        writer.name("trackingData")
        i0_2(TypenameItemAdapter3, true).nullable().toJson(writer, customScalarAdapters, value.trackingData)
        writer.name("progress")
        i0_2(NavigationNodeAdapter, true).nullable().toJson(writer, customScalarAdapters, value.progress)
    }
}
