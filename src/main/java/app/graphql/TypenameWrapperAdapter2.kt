/*
 * Reads a banner image whose __typename and image fields share one object, producing
 * Banner2.BannerImage. fromJson scans the object once for __typename, rewinds, and lets
 * ImageAdapter3 read the same object again. toJson writes __typename and then ImageAdapter3's
 * fields into the object the caller has opened.
 */
package app.graphql

import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.Adapter
import app.graphql.api.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

internal object TypenameWrapperAdapter2 : Adapter<Banner2.BannerImage> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Banner2.BannerImage {
        var typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters) as String
                else -> break
            }
        }
        // rewind so the image fields are read from the same object
        reader.rewind()
        val image = ImageAdapter3.fromJson(reader, customScalarAdapters)
        // This check runs after ImageAdapter3, so an error from the image fields is raised before
        // a missing __typename is reported.
        if (typename == null) {
            missingField(reader, "__typename")
            throw NullPointerException() // this never actually gets called
        }
        return Banner2.BannerImage(
            typename = typename,
            image = image,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Banner2.BannerImage) {
        writer.name("__typename")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        ImageAdapter3.toJson(writer, customScalarAdapters, value.image)
    }
}
