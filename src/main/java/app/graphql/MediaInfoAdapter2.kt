package app.graphql

import app.media.f_2
import qh.Adapter
import qh.Adapters
import qh.CustomScalarAdapters
import uh.JsonReader
import uh.JsonWriter

/**
 * Always reads the NumericValueAdapter fragment, with no type test, after rewinding to the start
 * of the object.
 */
object MediaInfoAdapter2 : Adapter<MediaInfo2.SecondaryMediaMeta> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): MediaInfo2.SecondaryMediaMeta {
        var __typename: String? = null
        while (true) {
            when (reader.selectName(typenameFields)) {
                0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        reader.rewind()
        val metaData = NumericValueAdapter.fromJson(reader, customScalarAdapters)

        // A missing __typename is passed to f_2.Q only after metaData has been read.
        return MediaInfo2.SecondaryMediaMeta(
            __typename = __typename ?: f_2.Q(reader, "__typename"),
            metaData = metaData
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: MediaInfo2.SecondaryMediaMeta
    ) {
        writer.name("__typename")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        NumericValueAdapter.toJson(writer, customScalarAdapters, value.metaData)
    }

    private val typenameFields =
        listOf("__typename")
}
