/*
 * Converts the JSON of one metadata object to a MetaData2 and back, field by field. fromReader
 * walks the object's names once, keeps each recognised value in a local, then checks the two
 * required ones before building the result; toWriter always emits all four names in one fixed
 * order. The type field is the only one mapped through LabelMetaType rather than kept as text.
 */
package app.graphql

import app.components.LabelMetaType
import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object NumericValueAdapter {
  /**
   * Positions in this list are the indices selectName returns, so branches 0 to 3 in fromReader's
   * when must stay in the same order as these names.
   */
  @JvmField val responseNames: List<String> =
    listOf(*arrayOf("longValue", "shortValue", "type", "value"))

  @JvmStatic
  fun fromReader(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MetaData2 {
    var longValue: String? = null
    var shortValue: String? = null
    var mMetadata2Type: LabelMetaType? = null
    var value: String? = null
    // selectName skips names outside the list and returns -1 once the object has no more names,
    // which ends the loop; a name seen twice keeps its last value.
    while (true) {
      when (reader.selectName(responseNames)) {
        0 -> longValue = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> shortValue = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        2 -> {
          // The !! turns a null string from the reader into a NullPointerException before the
          // required-field checks below are reached.
          val rawValue = reader.nextString()!!
          // Any raw string that no entry carries becomes UNKNOWN__, so toWriter later writes
          // UNKNOWN__'s raw value, not the string that was read.
          mMetadata2Type = LabelMetaType.entries.firstOrNull { it.rawValue == rawValue }
            ?: LabelMetaType.UNKNOWN__
        }

        3 -> value = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> {
          break
        }
      }
    }
    // Only type and value are required; longValue and shortValue stay null when absent.
    if (mMetadata2Type == null) {
      missingField(reader, "type")
      throw KotlinNullPointerException()
    }
    if (value == null) {
      missingField(reader, "value")
      throw KotlinNullPointerException()
    }
    return MetaData2(
      longValue = longValue,
      shortValue = shortValue,
      type = mMetadata2Type,
      value = value
    )
  }

  @JvmStatic
  fun toWriter(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MetaData2) {
    writer.name("longValue")
    val nullableStringAdapter = NullableStringAdapter
    nullableStringAdapter.toJson(writer, customScalarAdapters, value.longValue)
    writer.name("shortValue")
    nullableStringAdapter.toJson(writer, customScalarAdapters, value.shortValue)
    writer.name("type")
    writer.value(value.type.rawValue)
    writer.name("value")
    StringAdapter.toJson(writer, customScalarAdapters, value.value)
  }

  /** The metaData fragment read from the current object: the name its callers use for [fromReader]. */
  fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MetaData2 =
    fromReader(reader, customScalarAdapters)

  /** The metaData fragment written into the current object: the name its callers use for [toWriter]. */
  fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MetaData2) =
    toWriter(writer, customScalarAdapters, value)
}
