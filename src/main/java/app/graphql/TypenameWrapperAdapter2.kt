package app.graphql

import app.media.Assertions
import qh.Adapter
import qh.Adapters
import qh.CustomScalarAdapters
import uh.JsonReader
import uh.JsonWriter

/**
 * Reads a banner image whose own fields sit beside __typename in the same JSON object, so that
 * object is read twice.
 */
internal object TypenameWrapperAdapter2 : Adapter<Banner2.BannerImage> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Banner2.BannerImage {
        var typename: String? = null
        while (true) {
            when (reader.u1(RESPONSE_NAMES)) {
                0 -> typename = Adapters.a.fromJson(reader, customScalarAdapters) as String
                else -> break
            }
        }
        // rewind so the image fields are read from the same object
        reader.i()
        // The image fields are parsed before the typename check, so a missing __typename is only
        // reported after the image has been read.
        val image = ImageAdapter3.fromJson(reader, customScalarAdapters)
        if (typename == null) {
            Assertions.Q(reader, "__typename")
            throw NullPointerException() // this never actually gets called
        }
        return Banner2.BannerImage(
            typename = typename,
            image = image,
        )
    }

    /**
     * Writes __typename first, then the image fields into the same object, matching the flattened
     * read.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Banner2.BannerImage) {
        writer.M1("__typename")
        Adapters.a.toJson(writer, customScalarAdapters, value.typename)
        ImageAdapter3.toJson(writer, customScalarAdapters, value.image)
    }
}
