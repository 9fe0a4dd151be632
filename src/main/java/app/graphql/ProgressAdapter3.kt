/*
 * Converts an IconValue, made of an IconPosition, an optional activeValue and a required value, to
 * and from fields of a JSON object that the caller opens. The enum travels as its raw string. Both
 * nested objects go to their own adapters, wrapped with obj(true) so that each one is read and
 * written as a complete nested object.
 */
package app.graphql

import com.apollographql.apollo.api.*
import app.components.IconPosition
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

internal object ProgressAdapter3 : Adapter<IconValue> {
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: IconValue
  ) {
    writer.name("position")
    writer.value(value.position.rawValue)
    writer.name("activeValue")
    // nullable() lets a null activeValue be written as JSON null instead of being passed to the
    // object adapter.
    SrcSetEntryAdapters.ActiveValue.obj(true).nullable().toJson(writer, customScalarAdapters, value.activeValue)
    writer.name("value")
    IconValueAdapter.obj(true).toJson(writer, customScalarAdapters, value.value)}

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): IconValue {
    var position: IconPosition? = null
    var activeValue: IconValue.ActiveValue? = null
    var value: IconValue.Value? = null
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> {
          val rawValue = reader.nextString()!!
          // Unrecognised raw values fall back to UNKNOWN__
          position = IconPosition.entries.firstOrNull { it.rawValue == rawValue } ?: IconPosition.UNKNOWN__
        }
        1 -> {
          activeValue = SrcSetEntryAdapters.ActiveValue.obj(true).nullable().fromJson(reader, customScalarAdapters)
        }
        2 -> {
          value = IconValueAdapter.obj(true).fromJson(reader, customScalarAdapters)
        }
        else -> break
      }
    }

    // activeValue stays null when its field is absent, while a missing position or value fails
    // through missingField.
    return IconValue(
      position = position ?: missingField(reader, "position"),
      activeValue = activeValue,
      value = value ?: missingField(reader, "value")
    )
  }

  val FIELD_NAMES: List<String> = listOf("position", "activeValue", "value")
}
