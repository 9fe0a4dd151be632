/*
 * Maps IconPosition to its JSON string and back by rawValue. A string with no matching entry
 * decodes to IconPosition.UNKNOWN__ rather than failing.
 */
package app.adapter

import com.apollographql.apollo.api.*
import app.components.IconPosition
import com.apollographql.apollo.api.Adapter as a_2
import com.apollographql.apollo.api.CustomScalarAdapters as w_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2

object KindEnumAdapter : a_2<IconPosition> {
  public override fun fromJson(reader: f_2, customScalarAdapters: w_2):
      IconPosition {
    // Reads the raw enum value as a string
    val rawValue = reader.nextString()!!
    return IconPosition.entries.find { it.rawValue == rawValue } ?: IconPosition.UNKNOWN__
  }

  public override fun toJson(writer: g_2, customScalarAdapters: w_2,
      `value`: IconPosition) {
    // Writes a bare string value; the caller must already have written the field name.
    writer.value(value.rawValue)
  }
}
