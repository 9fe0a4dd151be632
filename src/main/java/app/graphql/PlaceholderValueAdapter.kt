package app.graphql

import app.media.missingField
import qh.Adapter
import qh.CustomScalarAdapters
import qh.StringAdapter
import uh.JsonReader
import uh.JsonWriter

/**
 * Token2 carries two string fields, and both are required.
 */
object PlaceholderValueAdapter : Adapter<Token2> {
    val fieldNames = listOf(
        "placeholder",
        "value",
    )

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Token2) {
        writer.name("placeholder")
        StringAdapter.toJson(writer, customScalarAdapters, value.placeholder)
        writer.name("value")
        StringAdapter.toJson(writer, customScalarAdapters, value.value)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Token2 {
        var placeholder: String? = null
        var value: String? = null
        while (true) {
            // Any index other than 0 or 1 ends the object.
            when (reader.selectName(fieldNames)) {
                0 -> placeholder = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> value = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Whichever field is still null when the object ends is reported through missingField,
        // with the reader at that point.
        return Token2(
            placeholder = placeholder ?: missingField(reader, "placeholder"),
            value = value ?: missingField(reader, "value")
        )
    }
}
