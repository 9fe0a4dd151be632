/*
 * Converts Icon to and from a JSON object keyed by its five property names. fromJson collects each
 * known key into a local variable. It hands position to a Placement adapter and the other four to
 * one shared nullable String adapter, and skips unknown keys. It then builds the Icon once the
 * object closes. toJson emits the five names in declaration order, so a round trip keeps every
 * field.
 */
package be.zaltator.vrtnu.data.models

import app.model.Placement

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class IconJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Icon>() {
  /**
   * The order of these names fixes the indices matched in fromJson, from 0 for position through 4
   * for activeValueAsImageIcon.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("position", "activeValue",
      "value", "valueAsImageIcon", "activeValueAsImageIcon")

  private val iconPositionAdapter: JsonAdapter<Placement> =
      moshi.adapter(Placement::class.java, emptySet(), "position")

  /**
   * One adapter serves all four optional string fields.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "activeValue")

  override fun toString(): String = buildString(26) {
      append("GeneratedJsonAdapter(").append("Icon").append(')') }

  override fun fromJson(reader: JsonReader): Icon {
    var position: Placement? = null
    var activeValue: String? = null
    var value: String? = null
    var valueAsImageIcon: String? = null
    var activeValueAsImageIcon: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Position is the only required field. An explicit null throws here, and an absent key
        // throws when the Icon is built.
        0 -> position = iconPositionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("position",
            "position", reader)
        1 -> activeValue = nullableStringAdapter.fromJson(reader)
        2 -> value = nullableStringAdapter.fromJson(reader)
        3 -> valueAsImageIcon = nullableStringAdapter.fromJson(reader)
        4 -> activeValueAsImageIcon = nullableStringAdapter.fromJson(reader)
        else -> {
          // An unknown key, such as a stray "size" entry, is consumed with its value so the loop
          // can move on to the next name.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Icon(
        position = position ?: throw Util.missingProperty("position", "position", reader),
        activeValue = activeValue,
        value = value,
        valueAsImageIcon = valueAsImageIcon,
        activeValueAsImageIcon = activeValueAsImageIcon
    )
  }

  override fun toJson(writer: JsonWriter, value: Icon?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("position")
    iconPositionAdapter.toJson(writer, value.position)
    writer.name("activeValue")
    nullableStringAdapter.toJson(writer, value.activeValue)
    writer.name("value")
    nullableStringAdapter.toJson(writer, value.value)
    writer.name("valueAsImageIcon")
    nullableStringAdapter.toJson(writer, value.valueAsImageIcon)
    writer.name("activeValueAsImageIcon")
    nullableStringAdapter.toJson(writer, value.activeValueAsImageIcon)
    writer.endObject()
  }
}
