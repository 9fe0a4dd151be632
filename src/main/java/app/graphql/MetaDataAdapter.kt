/*
 * Parses and writes a label's metadata object as MetaDataHolder.MetaData. Type and value are
 * required, while the long and short forms are optional. The type enum is handled inline rather
 * than through a separate adapter, and its raw string is matched directly against the
 * LabelMetaType entries.
 */
package app.graphql

import com.apollographql.apollo.api.*
import app.components.LabelMetaType
import com.apollographql.apollo.api.Adapter
import app.graphql.api.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

internal object MetaDataAdapter : Adapter<MetaDataHolder.MetaData> {

    val RESPONSE_NAMES: List<String> = listOf("longValue", "shortValue", "type", "value")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MetaDataHolder.MetaData {
        var longValue: String? = null
        var shortValue: String? = null
        var type: LabelMetaType? = null
        var value: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> longValue = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> shortValue = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> {
                    // A JSON null here fails at !! instead of being treated as absent. Any string
                    // with no matching rawValue becomes UNKNOWN__, so an unrecognised value such
                    // as "FOO" does not stop the parse.
                    val rawValue = reader.nextString()!!
                    type = LabelMetaType.entries.firstOrNull { it.rawValue == rawValue } ?: LabelMetaType.UNKNOWN__
                }
                3 -> value = Adapters.StringAdapter.fromJson(reader, customScalarAdapters) as String
                else -> break
            }
        }

        // Both required fields are checked only after the whole object has been consumed, so where
        // a field appears in the JSON does not matter.
        if (type == null) {
            missingField(reader, "type")
            throw NullPointerException()
        }
        if (value == null) {
            missingField(reader, "value")
            throw NullPointerException()
        }

        return MetaDataHolder.MetaData(
            longValue = longValue,
            shortValue = shortValue,
            type = type,
            value = value,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MetaDataHolder.MetaData) {
        writer.name("longValue")
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.longValue)
        writer.name("shortValue")
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.shortValue)
        writer.name("type")
        // UNKNOWN__ writes its own rawValue, so the string that was mapped to it on read is not
        // reproduced.
        writer.value(value.type.rawValue)
        writer.name("value")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.value)
    }

}
