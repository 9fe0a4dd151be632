package app.adapter

import com.apollographql.apollo.api.*
import app.components.DisplayType
import com.apollographql.apollo.api.Adapter as a_2
import com.apollographql.apollo.api.CustomScalarAdapters as w_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2

/**
 * Converts DisplayType to and from a JSON string by rawValue, and returns DisplayType.UNKNOWN__
 * for strings that match no entry.
 */
object TypeEnumAdapter : a_2<DisplayType> {
  public override fun fromJson(reader: f_2, customScalarAdapters: w_2): DisplayType {
    // Reads the raw enum value as a string
    val rawValue = reader.nextString()!!
    return DisplayType.entries.find { it.rawValue == rawValue } ?: DisplayType.UNKNOWN__
  }

  public override fun toJson(writer: g_2, customScalarAdapters: w_2, `value`: DisplayType) {
    // Writes the entry's rawValue as the value of the name the caller wrote just before.
    writer.value(value.rawValue)
  }
}
