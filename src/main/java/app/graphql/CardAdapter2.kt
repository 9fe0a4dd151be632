/*
 * Converts MediaPlayerMetadata to and from JSON for Apollo. Reading collects the seven named
 * fields in one pass, rewinds, and then lets the brand adapter read the same object, so both
 * adapters share one JSON object and one reader. Writing emits the seven fields in the same order
 * and then hands the writer to the brand adapter, which adds its own entries to that object. A
 * missing __typename stops parsing with an exception.
 */
package app.graphql

import com.apollographql.apollo.api.*
import java.io.IOException
import app.graphql.BrandsLogosAdapter as MediaPlayerMediaPlayerBrandAdapter

object CardAdapter2 : com.apollographql.apollo.api.Adapter<MediaPlayerMetadata> {

    override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters): MediaPlayerMetadata {
        var typename: String? = null
        var maxAge: Int? = null
        var title: String? = null
        var subtitle: String? = null
        var image: MediaPlayerMetadata.ImageTemplate? = null
        var primaryMeta: List<MediaPlayerMetadata.PrimaryMeta>? = null
        var secondaryMeta: List<MediaPlayerMetadata.SecondaryMeta>? = null
        while (true) {
            // selectName gives an index into RESPONSE_NAMES, so each branch number must match that
            // list position; any other result ends the loop.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> maxAge = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                2 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                3 -> subtitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                4 -> image = com.apollographql.apollo.api.ObjectAdapter(TemplateUrlAdapter11, false).nullable().fromJson(reader, customScalarAdapters)
                // Passing true buffers each element of this list and the next one, which lets an
                // adapter that rewinds inside an element reread it.
                5 -> primaryMeta = com.apollographql.apollo.api.ObjectAdapter(MetaWrapperAdapter, true).list().nullable().fromJson(reader, customScalarAdapters)
                6 -> secondaryMeta = com.apollographql.apollo.api.ObjectAdapter(PrimaryMediaMetaAdapter, true).list().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Rewind so the nested adapter reads the same object
        reader.rewind()
        val mediaPlayerBrand = MediaPlayerMediaPlayerBrandAdapter.fromJson(reader, customScalarAdapters)
        // Only __typename is required; the other six fields stay null when absent, but without a
        // typename no MediaPlayerMetadata is built.
        if (typename == null) {
            com.apollographql.apollo.api.missingField(reader, "__typename")
            throw NullPointerException()
        }
        return MediaPlayerMetadata(
            typeName = typename,
            maxAge = maxAge,
            title = title,
            subtitle = subtitle,
            image = image,
            primaryMeta = primaryMeta,
            secondaryMeta = secondaryMeta,
            mediaPlayerBrand = mediaPlayerBrand,
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: com.apollographql.apollo.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters, value: MediaPlayerMetadata) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typeName)
        writer.name("maxAge")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.maxAge)
        writer.name("title")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
        writer.name("subtitle")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.subtitle)
        writer.name("image")
        com.apollographql.apollo.api.ObjectAdapter(TemplateUrlAdapter11, false).nullable().toJson(writer, customScalarAdapters, value.image)
        writer.name("primaryMeta")
        com.apollographql.apollo.api.ObjectAdapter(MetaWrapperAdapter, true).list().nullable().toJson(writer, customScalarAdapters, value.primaryMeta)
        writer.name("secondaryMeta")
        com.apollographql.apollo.api.ObjectAdapter(PrimaryMediaMetaAdapter, true).list().nullable().toJson(writer, customScalarAdapters, value.secondaryMeta)
        // No name is written before this call, so the brand fields land in the same JSON object as
        // the fields written above.
        MediaPlayerMediaPlayerBrandAdapter.toJson(writer, customScalarAdapters, value.mediaPlayerBrand)
    }

    /**
     * Order is fixed: index 0 is __typename through index 6 for secondaryMeta, matching the when
     * branches in fromJson.
     */
    val RESPONSE_NAMES = listOf("__typename", "maxAge", "title", "subtitle", "image", "primaryMeta", "secondaryMeta")
}
