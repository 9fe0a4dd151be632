/*
 * Maps ExternalTargetKind to its JSON string form and back by comparing rawValue. A string that no
 * entry matches decodes to ExternalTargetKind.UNKNOWN__.
 */
package app.adapter

import com.apollographql.apollo.api.*
import app.components.ExternalTargetKind
import com.apollographql.apollo.api.Adapter as a_2
import com.apollographql.apollo.api.CustomScalarAdapters as w_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2

object StatusEnumAdapter : a_2<ExternalTargetKind> {
  public override fun fromJson(reader: f_2, customScalarAdapters: w_2):
      ExternalTargetKind {
    // Reads the raw enum value as a string
    val rawValue = reader.nextString()!!
    // If two entries shared a rawValue, find would always return the earlier one.
    return ExternalTargetKind.entries.find { it.rawValue == rawValue }
        ?: ExternalTargetKind.UNKNOWN__
  }

  public override fun toJson(writer: g_2, customScalarAdapters: w_2,
      `value`: ExternalTargetKind) {
    writer.value(value.rawValue)
  }
}
