/*
 * Maps NavigationType2 between JSON strings and entries using rawValue in both directions. An
 * unrecognized string yields NavigationType2.UNKNOWN__ instead of an exception.
 */
package app.adapter

import com.apollographql.apollo.api.*
import app.components.NavigationType2
import com.apollographql.apollo.api.Adapter as a_2
import com.apollographql.apollo.api.CustomScalarAdapters as w_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2

object PhaseEnumAdapter : a_2<NavigationType2> {
  public override fun fromJson(reader: f_2, customScalarAdapters: w_2):
      NavigationType2 {
    // Reads the raw enum value as a string
    val rawValue = reader.nextString()!!
    return NavigationType2.entries.find { it.rawValue == rawValue } ?: NavigationType2.UNKNOWN__
  }

  public override fun toJson(writer: g_2, customScalarAdapters: w_2,
      `value`: NavigationType2) {
    // Only the rawValue string is emitted, with no wrapping object.
    writer.value(value.rawValue)
  }
}
