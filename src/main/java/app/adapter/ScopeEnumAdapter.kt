/*
 * Reads and writes PageTypeKind as its rawValue string. Decoding falls back to
 * PageTypeKind.UNKNOWN__ when no entry's rawValue equals the input.
 */
package app.adapter

import com.apollographql.apollo.api.*
import app.components.PageTypeKind
import com.apollographql.apollo.api.Adapter as a_2
import com.apollographql.apollo.api.CustomScalarAdapters as w_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2

object ScopeEnumAdapter : a_2<PageTypeKind> {
  public override fun fromJson(reader: f_2, customScalarAdapters: w_2):
      PageTypeKind {
    // Reads the raw enum value as a string
    val rawValue = reader.nextString()!!
    // Entries are checked in declaration order and the first equal rawValue is returned.
    return PageTypeKind.entries.find { it.rawValue == rawValue } ?: PageTypeKind.UNKNOWN__
  }

  public override fun toJson(writer: g_2, customScalarAdapters: w_2,
      `value`: PageTypeKind) {
    writer.value(value.rawValue)
  }
}
