/*
 * Reads and writes RadioEpisodeTile.IndexMeta as a __typename plus metaData taken from the same
 * JSON object. fromJson finds __typename, rewinds, and has NumericValueAdapter read the whole
 * object. This file takes Adapter, Adapters, CustomScalarAdapters and the JSON reader and writer
 * from the qh and uh packages.
 */
package app.graphql

import app.media.f_2
import qh.Adapter
import qh.Adapters
import qh.CustomScalarAdapters
import uh.JsonReader
import uh.JsonWriter

object TileGridAdapter : Adapter<RadioEpisodeTile.IndexMeta> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): RadioEpisodeTile.IndexMeta {
        // Stays null when no __typename key is found; any selectName result other than 0 ends the
        // loop.
        var __typename: String? = null
        while (true) {
            when (reader.selectName(typenameFields)) {
                0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // NumericValueAdapter needs the object from its start, so the reader is rewound after the
        // scan.
        reader.rewind()
        val metaData = NumericValueAdapter.fromJson(reader, customScalarAdapters)

        // f_2.Q is called only when __typename was not found, with the reader and the field name.
        return RadioEpisodeTile.IndexMeta(
            __typename = __typename ?: f_2.Q(reader, "__typename"),
            metaData = metaData
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: RadioEpisodeTile.IndexMeta
    ) {
        writer.name("__typename")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        // The metaData fields are written right after __typename, into the same open object.
        NumericValueAdapter.toJson(writer, customScalarAdapters, value.metaData)
    }

    private val typenameFields =
        listOf("__typename")
}
