/*
 * Converts a program header's primary metadata between JSON and ProgramHeader.PrimaryMeta through
 * the adapter interface. Reading takes the __typename field first, then gives the same object to
 * PaginatedItemAdapters for the metadata fragment. Writing follows the same order.
 */
package app.graphql

import app.media.f_2
import qh.Adapter
import qh.Adapters
import qh.CustomScalarAdapters
import uh.JsonReader
import uh.JsonWriter

object AudioTileDataAdapter: Adapter<ProgramHeader.PrimaryMeta> {
    val typenames: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProgramHeader.PrimaryMeta {
        var __typename: String? = null

        while (true) {
            // selectName gives the index in typenames of the next matching field, and any other
            // result ends the loop.
            when (reader.selectName(typenames)) {
                0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        reader.i()
        // The metadata fragment shares this object and is read by its own adapter
        val metaData = PaginatedItemAdapters.fromReader(reader, customScalarAdapters)

        if (__typename == null) f_2.Q(reader, "__typename")

        return ProgramHeader.PrimaryMeta(
                typename = __typename,
                metaData = metaData)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProgramHeader.PrimaryMeta) {
        // The __typename key is written first, and then the metadata fields are written into the
        // same JSON object.
        writer.M1("__typename")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.typename)

        PaginatedItemAdapters.toWriter(writer, customScalarAdapters, value.metaData)
    }
}
