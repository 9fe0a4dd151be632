/*
 * Reads and writes a StatusMeta, which holds the object's __typename plus fields that
 * NumericValueAdapter reads from that same object.
 */
package app.graphql

import app.media.Assertions
import qh.Adapter
import qh.Adapters
import qh.CustomScalarAdapters
import uh.JsonReader
import uh.JsonWriter

object WrappedObjectAdapter : Adapter<PodcastEpisodeTile.StatusMeta> {
    val responseNames = listOf("__typename")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): PodcastEpisodeTile.StatusMeta {
        var typeName: String? = null
        // Only __typename is collected here, and the loop leaves at the first result other than 0.
        while (true) {
            when (reader.selectName(responseNames)) {
                0 -> typeName =
                    Adapters.StringAdapter.fromJson(reader, customScalarAdapters)

                else -> break
            }
        }
        // Fragment fields are read again from the start of the same object.
        reader.rewind()
        // metaData is read before the __typename check below, so a missing __typename is reported
        // only after this read.
        val metaData = NumericValueAdapter.fromReader(reader, customScalarAdapters)
        return PodcastEpisodeTile.StatusMeta(
            typeName = typeName ?: Assertions.missingField(reader, "__typename"),
            metaData = metaData
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: PodcastEpisodeTile.StatusMeta,
    ) {
        writer.name("__typename")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.typeName)
        // There is no nested object: the fragment's fields are written beside __typename in the
        // caller's open object.
        NumericValueAdapter.toWriter(writer, customScalarAdapters, value.metaData)
    }
}
