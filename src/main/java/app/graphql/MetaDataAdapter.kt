package app.graphql

import app.media.Assertions
import app.components.LabelMetaType
import qh.Adapter
import qh.Adapters
import qh.CustomScalarAdapters
import uh.JsonReader
import uh.JsonWriter

/**
 * type and value are required. longValue and shortValue may be missing.
 */
internal object MetaDataAdapter : Adapter<MetaDataHolder.MetaData> {

    val RESPONSE_NAMES: List<String> = listOf("longValue", "shortValue", "type", "value")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MetaDataHolder.MetaData {
        var longValue: String? = null
        var shortValue: String? = null
        var type: LabelMetaType? = null
        var value: String? = null
        while (true) {
            when (reader.u1(RESPONSE_NAMES)) {
                0 -> longValue = Adapters.f.fromJson(reader, customScalarAdapters)
                1 -> shortValue = Adapters.f.fromJson(reader, customScalarAdapters)
                2 -> {
                    // The !! throws if the raw type is null, before the required-field check below
                    // can report it.
                    val rawValue = reader.A()!!
                    // An unlisted type string maps to UNKNOWN__ instead of failing, so the object
                    // still parses.
                    type = LabelMetaType.entries.firstOrNull { it.rawValue == rawValue } ?: LabelMetaType.UNKNOWN__
                }
                3 -> value = Adapters.a.fromJson(reader, customScalarAdapters) as String
                else -> break
            }
        }

        if (type == null) {
            Assertions.Q(reader, "type")
            throw NullPointerException()
        }
        if (value == null) {
            Assertions.Q(reader, "value")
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
        writer.M1("longValue")
        Adapters.f.toJson(writer, customScalarAdapters, value.longValue)
        writer.M1("shortValue")
        Adapters.f.toJson(writer, customScalarAdapters, value.shortValue)
        writer.M1("type")
        // The string that was read is not kept, so an unmatched type writes back as the rawValue
        // of UNKNOWN__.
        writer.W(value.type.rawValue)
        writer.M1("value")
        Adapters.a.toJson(writer, customScalarAdapters, value.value)
    }

}
