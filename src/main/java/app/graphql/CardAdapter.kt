/*
 * Builds MediaPlayerData from a card object in two passes over the same JSON object. The first
 * pass reads the ten listed fields by name; after a rewind, the second reads the brand fields
 * through BrandsLogosAdapter. Writing mirrors this: it emits the listed fields in order, then lets
 * BrandsLogosAdapter append its fields to the same object, so the brand data sits flat beside the
 * card fields rather than under its own key. __typename, modes and classification are required,
 * and the rest may be absent or null.
 */
package app.graphql

import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object CardAdapter: Adapter<MediaPlayerData> {

    /**
     * Order matters here: each name's position is the case number matched in fromJson, so
     * inserting a name shifts every later case.
     */
    val fieldNames: List<String> = listOf(
        "__typename",
        "maxAge",
        "title",
        "subtitle",
        "modes",
        "image",
        "classification",
        "primaryMeta",
        "secondaryMeta",
        "progress",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MediaPlayerData {
        // Every field starts null, so after the loop a null means the key never appeared, or, for
        // nullable fields, that it was JSON null.
        var __typename: String? = null
        var maxAge: Int? = null
        var title: String? = null
        var subtitle: String? = null
        var modes: List<MediaPlayerData.Mode>? = null
        var image: MediaPlayerData.Image2? = null
        var classification: List<MediaPlayerData.Classification>? = null
        var primaryMeta: List<MediaPlayerData.PrimaryMeta>? = null
        var secondaryMeta: List<MediaPlayerData.SecondaryMeta>? = null
        var progress:  MediaPlayerData.Progress2? = null


        while (true) {
            // Keys are taken in whatever order the object holds them. A result outside 0 to 9 ends
            // the first pass.
            when (reader.selectName(fieldNames)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> maxAge = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                2 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                3 -> subtitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // modes and classification are read as non-nullable lists, which matches their
                // required checks below.
                4 -> modes = AdMediaItemAdapter.obj().list().fromJson(reader, customScalarAdapters)
                5 -> image = TemplateUrlAdapter3.obj().nullable().fromJson(reader, customScalarAdapters)
                6 -> classification = IconDescriptionAdapter.obj().list().fromJson(reader, customScalarAdapters)
                // obj(true) buffers these nested objects so their adapters can rewind inside them.
                // primaryMeta and secondaryMeta may be null or absent.
                7 -> primaryMeta = TypedFieldsAdapter.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
                8 -> secondaryMeta = ItemWrapperAdapter.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
                9 -> progress = TypenameObjectAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }


        // The brand fields live in the same object, so read it again from the start.
        reader.rewind()
        // This runs after the first pass has consumed the object. Without the rewind above, the
        // second pass would start at the object's end.
        val mediaPlayerBrand = BrandsLogosAdapter.readBrandsLogos(reader, customScalarAdapters)



        // missingField is reached only for the three required fields. The others pass through as
        // null.
        return MediaPlayerData(
            typeName = __typename ?: missingField(reader, "__typename"),
            maxAge = maxAge,
            title = title,
            subtitle = subtitle,
            modes = modes ?: missingField(reader, "modes"),
            image = image,
            classification = classification ?: missingField(reader, "classification"),
            primaryMeta = primaryMeta,
            secondaryMeta = secondaryMeta,
            progress = progress,
            mediaPlayerBrand = mediaPlayerBrand
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:  MediaPlayerData) {

        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typeName)
        writer.name("maxAge")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.maxAge)
        writer.name("title")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
        writer.name("subtitle")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.subtitle)
        writer.name("modes")
        AdMediaItemAdapter.obj().list().toJson(writer, customScalarAdapters, value.modes)
        writer.name("image")
        TemplateUrlAdapter3.obj().nullable().toJson(writer, customScalarAdapters, value.image)
        writer.name("classification")
        IconDescriptionAdapter.obj().list().toJson(writer, customScalarAdapters, value.classification)
        writer.name("primaryMeta")
        TypedFieldsAdapter.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.primaryMeta)
        writer.name("secondaryMeta")
        ItemWrapperAdapter.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.secondaryMeta)
        writer.name("progress")
        TypenameObjectAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.progress)

        // Writes the brand fields straight into the card object, with no name before them. This is
        // the inverse of the rewind-and-reread in fromJson.
        BrandsLogosAdapter.writeBrandsLogos(writer, customScalarAdapters, value.mediaPlayerBrand)
    }

}
