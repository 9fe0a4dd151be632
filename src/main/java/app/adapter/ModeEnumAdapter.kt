/*
 * Decodes and encodes BrandKind through its rawValue string. A value that matches no entry decodes
 * to BrandKind.UNKNOWN__.
 */
package app.adapter

import com.apollographql.apollo.api.*
import app.components.BrandKind
import com.apollographql.apollo.api.Adapter as a_2
import com.apollographql.apollo.api.CustomScalarAdapters as w_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2

object ModeEnumAdapter : a_2<BrandKind> {
  public override fun fromJson(reader: f_2, customScalarAdapters: w_2):
      BrandKind {
    // Reads the raw enum value as a string
    val rawValue = reader.nextString()!!
    return BrandKind.entries.find { it.rawValue == rawValue } ?: BrandKind.UNKNOWN__
  }

  public override fun toJson(writer: g_2, customScalarAdapters: w_2,
      `value`: BrandKind) {
    // An entry decoded from an unmatched string is written back as UNKNOWN__'s own rawValue, not
    // as the string that was read.
    writer.value(value.rawValue)
  }
}
