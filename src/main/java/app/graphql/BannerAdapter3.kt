/*
 * Reads and writes an ImageBillboard, imported as ImageBillboard2, as a JSON object with nine
 * keys. fromJson stores each key in a local by its index in fieldNames and returns the built
 * billboard as soon as selectName gives any other index. toJson writes all nine keys in list
 * order. Nested images, background and tracking data go through their own adapters, and size
 * becomes an ImageBillboardSize matched by its raw string.
 */
package app.graphql
import com.apollographql.apollo.api.*
import app.graphql.ImageBillboard as ImageBillboard2

import app.components.ImageBillboardSize
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object BannerAdapter3 : Adapter<ImageBillboard2> {
    /**
     * Each position is the matching case number in fromJson, so the two must change together.
     */
    val fieldNames = listOf(
        "expires",
        "objectId",
        "accessibilityTitle",
        "background",
        "midground",
        "title",
        "titleArt",
        "size",
        "trackingData",
    )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): ImageBillboard2 {
        var expires: Any? = null
        var objectId: String? = null
        var accessibilityTitle: String? = null
        var background: ImageBillboard2.Background? = null
        var midground: ImageBillboard2.Midground? = null
        var title: String? = null
        var titleArt: ImageBillboard2.TitleArt? = null
        var size: ImageBillboardSize? = null
        var trackingData: ImageBillboard2.TrackingData? = null
        while (true) {
            // Returning from the else branch ends the loop. objectId, background and size are
            // required, so an object without any of them goes to missingField, while the other six
            // fields may stay null.
            when (reader.selectName(fieldNames)) {
                // NullableAnyAdapter keeps expires as whatever plain JSON value arrives, such as a
                // string, a number or null.
                0 -> expires = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                1 -> objectId = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> accessibilityTitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // background is the only nested object read without nullable(), so it is read as a
                // required object.
                3 -> background = ObjectAdapter(TemplateUrlAdapter8, false).fromJson(reader, customScalarAdapters)
                4 -> midground = ObjectAdapter(ImageAdapter, false).nullable().fromJson(reader, customScalarAdapters)
                5 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                6 -> titleArt = ObjectAdapter(ImageAdapter2, false).nullable().fromJson(reader, customScalarAdapters)
                7 -> {
                    // The !! assertion treats the size string as non-null, so a null size fails
                    // here and does not fall back to UNKNOWN__.
                    val rawValue = reader.nextString()!!
                    // Raw values without a matching entry map to UNKNOWN__
                    size = ImageBillboardSize.entries.find { it.rawValue == rawValue } ?: ImageBillboardSize.UNKNOWN__
                }
                8 -> trackingData = ObjectAdapter(TypenamedTrackingDataAdapter, true).nullable().fromJson(reader, customScalarAdapters)
                else -> return ImageBillboard2(
                    expires = expires,
                    objectId = objectId ?: missingField(reader, "objectId"),
                    accessibilityTitle = accessibilityTitle,
                    background = background ?: missingField(reader, "background"),
                    midground = midground,
                    title = title,
                    titleArt = titleArt,
                    size = size ?: missingField(reader, "size"),
                    trackingData = trackingData,
                )
            }
        }
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ImageBillboard2,
    ) {
        writer.name("expires")
        NullableAnyAdapter.toJson(writer, customScalarAdapters, value.expires)
        writer.name("objectId")
        StringAdapter.toJson(writer, customScalarAdapters, value.objectId)
        writer.name("accessibilityTitle")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.accessibilityTitle)
        writer.name("background")
        // background is written with explicit beginObject and endObject around
        // TemplateUrlAdapter8, the same framing that the unbuffered ObjectAdapter gives when
        // reading it.
        writer.beginObject()
        TemplateUrlAdapter8.toJson(writer, customScalarAdapters, value.background)
        writer.endObject()
        writer.name("midground")
        ObjectAdapter(ImageAdapter, false).nullable().toJson(writer, customScalarAdapters, value.midground)
        writer.name("title")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
        writer.name("titleArt")
        ObjectAdapter(ImageAdapter2, false).nullable().toJson(writer, customScalarAdapters, value.titleArt)
        writer.name("size")
        // size is written as its rawValue string, the same string that fromJson matches against
        // the ImageBillboardSize entries.
        writer.value(value.size.rawValue)
        writer.name("trackingData")
        ObjectAdapter(TypenamedTrackingDataAdapter, true).nullable().toJson(writer, customScalarAdapters, value.trackingData)
    }
}
