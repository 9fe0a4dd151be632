package app.graphql

import app.media.Assertions
import apollo.Adapter
import apollo.Adapters
import apollo.CustomScalarAdapters
import json.JsonReader
import json.JsonWriter

/**
 * Reads an object with a single required src string.
 */
object SourceAdapter2 : Adapter<IconValue.SrcSet> {

    val RESPONSE_NAMES = listOf(
        "src",
    )

    @Suppress("NAME_SHADOWING")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): IconValue.SrcSet {
        var src: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> src = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // An absent src key ends in missingField, and the following throw guarantees src is
        // non-null for the constructor.
        if(src == null){
            Assertions.missingField(reader, "src")
            throw NullPointerException()
        }

        return IconValue.SrcSet(
            src = src
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: IconValue.SrcSet) {
        writer.name("src")
        Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.src)
    }
}
