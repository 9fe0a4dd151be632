/*
 * Converts Theme to and from its JSON string through rawValue. Strings that no entry declares
 * decode to Theme.UNKNOWN__.
 */
package app.adapter

import com.apollographql.apollo.api.*
import app.components.Theme
import com.apollographql.apollo.api.Adapter as a_2
import com.apollographql.apollo.api.CustomScalarAdapters as w_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2

object RoleEnumAdapter : a_2<Theme> {
  public override fun fromJson(reader: f_2, customScalarAdapters: w_2):
      Theme {
    // Reads the raw enum value as a string
    val rawValue = reader.nextString()!!
    return Theme.entries.find { it.rawValue == rawValue } ?: Theme.UNKNOWN__
  }

  public override fun toJson(writer: g_2, customScalarAdapters: w_2,
      `value`: Theme) {
    // Encoding never fails for a Theme entry, since every entry has a rawValue.
    writer.value(value.rawValue)
  }
}
