/*
 * Converts MediaInfo2 to and from JSON for a media card. fromJson collects nine fields by name in
 * any order and passes the image, the tracking data and the three metadata and action lists to
 * their adapters. Only objectId is required, and fromJson goes to missingField if it never
 * arrived. toJson writes the nine names back in the order of RESPONSE_NAMES_96, writing nulls out
 * rather than skipping them. The image is the only nested object read without buffering.
 */
package app.graphql

import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object MediaCardAdapter : Adapter<MediaInfo2> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): MediaInfo2 {
        // Nullable fields stay null when they are absent or sent as null; objectId is the only
        // field checked after the loop.
        var title: String? = null
        var description: String? = null
        var image: MediaInfo.Image? = null
        var trackingData: MediaInfo.TrackingData? = null
        var expires: Any? = null
        var objectId: String? = null
        var primaryMediaMeta: List<MediaInfo.PrimaryMediaMetum>? = null
        var secondaryMediaMeta: List<MediaInfo.SecondaryMediaMetum>? = null
        var mediaActionItems: List<MediaInfo.MediaActionItem>? = null
        while (true) {
            // Branch numbers follow RESPONSE_NAMES_96, so objectId is index 5 even though it is
            // the only required field; the JSON may carry the names in any order.
            when (reader.selectName(RESPONSE_NAMES_96)) {
                0 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // obj(false) reads the image straight from the stream without buffering it, so,
                // unlike the other nested objects here, its adapter cannot rewind within it.
                2 -> image = TemplateUrlAdapter13.obj(false).nullable().fromJson(reader, customScalarAdapters)
                3 -> trackingData = MediaInfoAdapter3.obj(true).nullable().fromJson(reader, customScalarAdapters)
                4 -> expires = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                5 -> objectId = StringAdapter.fromJson(reader, customScalarAdapters)
                // Each of the three lists may be null, but none may hold null entries, because the
                // element adapter has no nullable wrapper.
                6 -> primaryMediaMeta = MediaInfoAdapter.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
                7 -> secondaryMediaMeta = MediaInfoAdapter2.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
                8 -> mediaActionItems = TypenameWithSlotsAdapter.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return MediaInfo2(
            title = title,
            description = description,
            image = image,
            trackingData = trackingData,
            expires = expires,
            objectId = objectId ?: missingField(reader, "objectId"),
            primaryMediaMeta = primaryMediaMeta,
            secondaryMediaMeta = secondaryMediaMeta,
            mediaActionItems = mediaActionItems,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: MediaInfo2,
    ) {
        // Output keeps the same name order and the same adapter for each field as fromJson,
        // including obj(false) for the image.
        writer.name("title")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
        writer.name("description")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
        writer.name("image")
        TemplateUrlAdapter13.obj(false).nullable().toJson(writer, customScalarAdapters, value.image)
        writer.name("trackingData")
        MediaInfoAdapter3.obj(true).nullable().toJson(writer, customScalarAdapters, value.trackingData)
        writer.name("expires")
        NullableAnyAdapter.toJson(writer, customScalarAdapters, value.expires)
        writer.name("objectId")
        StringAdapter.toJson(writer, customScalarAdapters, value.objectId)
        writer.name("primaryMediaMeta")
        MediaInfoAdapter.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.primaryMediaMeta)
        writer.name("secondaryMediaMeta")
        MediaInfoAdapter2.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.secondaryMediaMeta)
        writer.name("mediaActionItems")
        TypenameWithSlotsAdapter.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.mediaActionItems)
    }

    /**
     * The order of this list sets the indexes that the when branches in fromJson rely on.
     */
    private val RESPONSE_NAMES_96: List<String> = listOf(
        "title",
        "description",
        "image",
        "trackingData",
        "expires",
        "objectId",
        "primaryMediaMeta",
        "secondaryMediaMeta",
        "mediaActionItems",
    )
}
