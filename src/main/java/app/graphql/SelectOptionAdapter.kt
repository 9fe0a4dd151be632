/*
 * Maps the JSON of one option, with id, label, a Boolean value and valueLabel, to a Preference and
 * back. fromReader gathers the four fields in any order, then requires each of them before
 * building the result; toWriter writes them in list order with the same adapters.
 */
package app.graphql

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object SelectOptionAdapter {
  /**
   * The index of each name here is its branch number in fromReader's when.
   */
  @JvmField val RESPONSE_NAMES: List<String> = listOf(*arrayOf("id", "label", "value", "valueLabel"))

  @JvmStatic
  fun fromReader(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Preference {
    var id: String? = null
    var label: String? = null
    var value: Boolean? = null
    var valueLabel: String? = null
    while (true) {
      // Unlisted names are skipped by selectName, and a repeated name overwrites the earlier
      // value.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> label = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> value = BooleanAdapter.fromJson(reader, customScalarAdapters)
        3 -> valueLabel = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> {
          break
        }
      }
    }
    // Checks run in the order id, label, value, valueLabel, so only the first missing field is
    // named: for {"id":"a","label":"b","valueLabel":"c"} the read stops at value.
    if (id == null) {
      missingField(reader, "id")
      throw KotlinNullPointerException()
    }
    if (label == null) {
      missingField(reader, "label")
      throw KotlinNullPointerException()
    }
    if (value == null) {
      missingField(reader, "value")
      throw KotlinNullPointerException()
    }
    if (valueLabel == null) {
      missingField(reader, "valueLabel")
      throw KotlinNullPointerException()
    }
    return Preference(
      id = id,
      label = label,
      value = value,
      valueLabel = valueLabel
    )
  }

  @JvmStatic
  fun toWriter(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Preference) {
    writer.name("id")
    val stringAdapter = StringAdapter
    stringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("label")
    stringAdapter.toJson(writer, customScalarAdapters, value.label)
    writer.name("value")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.value)
    writer.name("valueLabel")
    stringAdapter.toJson(writer, customScalarAdapters, value.valueLabel)
  }
}
