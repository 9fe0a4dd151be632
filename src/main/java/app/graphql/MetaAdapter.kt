/*
 * Reads a program header's tertiary meta as its __typename plus numeric data. The typename loop
 * runs first, then the reader is rewound so that NumericValueAdapter parses the whole object
 * again.
 */
package app.graphql

import app.media.f_2
import qh.Adapter
import qh.CustomScalarAdapters
import qh.StringAdapter
import uh.JsonReader
import uh.JsonWriter

object MetaAdapter: Adapter<ProgramHeader2.TertiaryMeta> {

    val fieldNames = listOf(
        "__typename",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProgramHeader2.TertiaryMeta {
        var __typename: String? = null
        while (reader.selectName(fieldNames) == 0) {
            __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        }

        reader.rewind()
        val numericValue = NumericValueAdapter.fromJson(reader, customScalarAdapters)
        // An absent __typename is passed to f_2.Q along with the field name, instead of to
        // missingField.
        return ProgramHeader2.TertiaryMeta(
            typename = __typename ?: f_2.Q(reader, "__typename"),
            metaData = numericValue
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProgramHeader2.TertiaryMeta) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        // The numeric fields are written flat after __typename, in the same object.
        NumericValueAdapter.toJson(writer, customScalarAdapters, value.metaData)
    }
}
