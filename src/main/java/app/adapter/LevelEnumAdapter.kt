/*
 * Turns JSON strings into Mode entries and Mode entries into strings, with rawValue as the only
 * link between the two forms.
 */
package app.adapter

import com.apollographql.apollo.api.*
import app.components.Mode
import com.apollographql.apollo.api.Adapter as a_2
import com.apollographql.apollo.api.CustomScalarAdapters as w_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2

object LevelEnumAdapter : a_2<Mode> {
  public override fun fromJson(reader: f_2, customScalarAdapters: w_2):
      Mode {
    // Reads the raw enum value as a string
    val rawValue = reader.nextString()!!
    // For example, a string that no Mode entry has as its rawValue makes find return null, and the
    // elvis operator then gives Mode.UNKNOWN__.
    return Mode.entries.find { it.rawValue == rawValue } ?: Mode.UNKNOWN__
  }

  public override fun toJson(writer: g_2, customScalarAdapters: w_2,
      `value`: Mode) {
    writer.value(value.rawValue)
  }
}
