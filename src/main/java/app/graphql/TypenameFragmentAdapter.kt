/*
 * Reads and writes PageHeader2.ImageRef, pairing the object's __typename with an image read from
 * the same object. fromJson scans only for __typename, rewinds, then lets ImageFragmentAdapter
 * read the object from its start.
 */
package app.graphql
import com.apollographql.apollo.api.*
import app.adapters.ImageFragmentAdapter
import app.graphql.PageHeader2.ImageRef

object TypenameFragmentAdapter : com.apollographql.apollo.api.Adapter<ImageRef> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")
    override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters): ImageRef {
        var typeName: String? = null

        // Only __typename is matched here; every other field is left for ImageFragmentAdapter
        // after the rewind.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typeName = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // Runs after the __typename loop stops and before ImageFragmentAdapter reads. Keep this order.
        reader.rewind()

        val image = ImageFragmentAdapter.fromJson(reader, customScalarAdapters)

        // missingField throws when __typename was absent, but only after the image has already
        // been read; afterwards typeName is smart-cast to String.
        typeName ?: com.apollographql.apollo.api.missingField(reader, "__typename")

        return ImageRef(
                __typename = typeName,
                image = image,
        )
    }

    override fun toJson(writer: com.apollographql.apollo.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters, value: ImageRef) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // The image fields are written directly after __typename, under no key of their own.
        ImageFragmentAdapter.toJson(writer, customScalarAdapters, value.image)
    }
}
