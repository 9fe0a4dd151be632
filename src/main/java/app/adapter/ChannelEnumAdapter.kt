/*
 * Converts the enum Setting to and from its JSON string form by comparing the string with each
 * entry's rawValue, so decoding and encoding agree only while every entry has its own rawValue.
 */
package app.adapter

import app.components.Setting
import com.apollographql.apollo.api.Adapter as a_2
import com.apollographql.apollo.api.CustomScalarAdapters as w_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2

object ChannelEnumAdapter : a_2<Setting> {
  public override fun fromJson(reader: f_2, customScalarAdapters: w_2):
      Setting {
    // Reads the raw enum value as a string
    val rawValue = reader.nextString()!!
    // Any string that no entry matches gives Setting.UNKNOWN__ instead of an error.
    return Setting.entries.find { it.rawValue == rawValue } ?: Setting.UNKNOWN__
  }

  public override fun toJson(writer: g_2, customScalarAdapters: w_2,
      `value`: Setting) {
    writer.value(value.rawValue)
  }
}
