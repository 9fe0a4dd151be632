/*
 * Converts an EpisodeTile to and from response JSON. read fills one local variable for each entry
 * of FIELD_NAMES as the reader names it, requires __typename, id and objectId, and builds the
 * tile. write emits the same eighteen names in the same order. Nested objects go through
 * ObjectAdapter, buffered for all but labelMeta and image, and tileType goes through
 * TileTypeAdapter. fromJson and toJson forward to read and write unchanged.
 */
package app.graphql

import app.components.TileType
import app.graphql.TileEpisodeAdapters.LabelMeta as MetaDataAdapter
import app.graphql.TileEpisodeAdapters.Image as ImageTemplateAdapter2
import app.graphql.TileEpisodeAdapters.SecondaryMeta as TypedBodyAdapter
import app.graphql.TileEpisodeAdapters.StatusMeta as ContainerAdapter
import app.graphql.TileEpisodeAdapters.Action as ActionAdapter4
import app.graphql.TileEpisodeAdapters.ActionItem as TypenamedObjectAdapter
import app.graphql.TileEpisodeAdapters.TrackingData as HeaderAdapter2
import app.graphql.TileEpisodeAdapters.Progress as TypenameWithItemsAdapter
import app.adapter.TileTypeAdapter
import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.ObjectAdapter as i0_2
import com.apollographql.apollo.api.CustomScalarAdapters as w_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2

/**
 * The adapter names used below are import aliases. MetaDataAdapter is
 * TileEpisodeAdapters.LabelMeta, ImageTemplateAdapter2 is Image, TypedBodyAdapter is
 * SecondaryMeta, ContainerAdapter is StatusMeta, ActionAdapter4 is Action, TypenamedObjectAdapter
 * is ActionItem, HeaderAdapter2 is TrackingData and TypenameWithItemsAdapter is Progress.
 */
object TileAdapter8 {
    /**
     * Each name's index is both the value selectName returns for it and the branch read takes, so
     * inserting a name shifts every later branch. For example, "tileType" is 13 and reaches
     * TileTypeAdapter.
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

    fun read(reader: f_2, customScalarAdapters: w_2): EpisodeTile {
        var typename: String? = null
        var available: Boolean? = null
        // Holds the JSON key "id", which write sends back out from value.id.
        var identifier: String? = null
        var title: String? = null
        var accessibilityTitle: String? = null
        var description: String? = null
        var objectId: String? = null
        var labelMeta: List<EpisodeTile.LabelMetum>? = null
        var active: Boolean? = null
        var formattedDuration: String? = null
        var image: EpisodeTile.Image? = null
        var secondaryMeta: List<EpisodeTile.SecondaryMetum>? = null
        var statusMeta: List<EpisodeTile.StatusMetum>? = null
        var tileType: TileType? = null
        var action: EpisodeTile.Action? = null
        var actionItems: List<EpisodeTile.ActionItem>? = null
        var trackingData: EpisodeTile.TrackingData? = null
        var progress: EpisodeTile.Progress? = null
        // Keys can arrive in any order, and a repeated key overwrites the earlier value. The loop
        // ends once selectName returns a result with no numbered branch.
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> available = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                2 -> identifier = StringAdapter.fromJson(reader, customScalarAdapters)
                3 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                4 -> accessibilityTitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                5 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                6 -> objectId = StringAdapter.fromJson(reader, customScalarAdapters)
                // labelMeta and image use ObjectAdapter with buffering off, unlike the other
                // object fields. Their adapters therefore read from the reader as given rather
                // than from a buffered copy.
                7 -> labelMeta = i0_2(MetaDataAdapter, false).list().nullable().fromJson(reader, customScalarAdapters)
                8 -> active = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                9 -> formattedDuration = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                10 -> image = i0_2(ImageTemplateAdapter2, false).nullable().fromJson(reader, customScalarAdapters)
                // These lists are nullable but their items are not. So "secondaryMeta": null gives
                // null, while a null item inside the list is rejected.
                11 -> secondaryMeta = i0_2(TypedBodyAdapter, true).list().nullable().fromJson(reader, customScalarAdapters)
                12 -> statusMeta = i0_2(ContainerAdapter, true).list().nullable().fromJson(reader, customScalarAdapters)
                13 -> tileType = TileTypeAdapter.nullable().fromJson(reader, customScalarAdapters)
                14 -> action = i0_2(ActionAdapter4, true).nullable().fromJson(reader, customScalarAdapters)
                15 -> actionItems = i0_2(TypenamedObjectAdapter, true).list().nullable().fromJson(reader, customScalarAdapters)
                16 -> trackingData = i0_2(HeaderAdapter2, true).nullable().fromJson(reader, customScalarAdapters)
                17 -> progress = i0_2(TypenameWithItemsAdapter, true).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Only __typename, id and objectId are required. missingField throws with the reader's
        // path, and the checks run in this order, so a response lacking both id and objectId is
        // reported as missing id.
        if (typename == null) {
            com.apollographql.apollo.api.missingField(reader, "__typename")
        }
        if (identifier == null) {
            com.apollographql.apollo.api.missingField(reader, "id")
        }
        if (objectId == null) {
            com.apollographql.apollo.api.missingField(reader, "objectId")
        }
        // Arguments are passed by position, so their order must follow EpisodeTile's constructor
        // parameters. Two same-typed neighbours such as title and accessibilityTitle could be
        // swapped without any compile error.
        return EpisodeTile(typename, available, identifier, title, accessibilityTitle, description, objectId, labelMeta, active, formattedDuration, image, secondaryMeta, statusMeta, tileType, action, actionItems, trackingData, progress)
    }

    /**
     * Names are written without opening an object, so the caller must already have begun one. The
     * three required fields go through StringAdapter, which takes a non-null string.
     */
    fun write(writer: g_2, customScalarAdapters: w_2, value: EpisodeTile) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("available")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.available)
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("title")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
        writer.name("accessibilityTitle")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.accessibilityTitle)
        writer.name("description")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
        writer.name("objectId")
        StringAdapter.toJson(writer, customScalarAdapters, value.objectId)
        writer.name("labelMeta")
        i0_2(MetaDataAdapter, false).list().nullable().toJson(writer, customScalarAdapters, value.labelMeta)
        writer.name("active")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.active)
        writer.name("formattedDuration")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.formattedDuration)
        writer.name("image")
        i0_2(ImageTemplateAdapter2, false).nullable().toJson(writer, customScalarAdapters, value.image)
        writer.name("secondaryMeta")
        i0_2(TypedBodyAdapter, true).list().nullable().toJson(writer, customScalarAdapters, value.secondaryMeta)
        writer.name("statusMeta")
        i0_2(ContainerAdapter, true).list().nullable().toJson(writer, customScalarAdapters, value.statusMeta)
        writer.name("tileType")
        TileTypeAdapter.nullable().toJson(writer, customScalarAdapters, value.tileType)
        writer.name("action")
        i0_2(ActionAdapter4, true).nullable().toJson(writer, customScalarAdapters, value.action)
        writer.name("actionItems")
        i0_2(TypenamedObjectAdapter, true).list().nullable().toJson(writer, customScalarAdapters, value.actionItems)
        writer.name("trackingData")
        i0_2(HeaderAdapter2, true).nullable().toJson(writer, customScalarAdapters, value.trackingData)
        writer.name("progress")
        i0_2(TypenameWithItemsAdapter, true).nullable().toJson(writer, customScalarAdapters, value.progress)
    }

    /** The Adapter names of [read] / [write], as the tile adapter calls them. */
    fun fromJson(reader: f_2, customScalarAdapters: w_2): EpisodeTile = read(reader, customScalarAdapters)

    fun toJson(writer: g_2, customScalarAdapters: w_2, value: EpisodeTile) = write(writer, customScalarAdapters, value)
}
