/*
 * Converts CarItemContentType to and from its rawValue string. InputObjectAdapter uses it, wrapped
 * as nullable, to write the contentType field of CarInput.
 */
package app.adapter

import com.apollographql.apollo.api.*
import app.components.CarItemContentType
import app.internal.SwitchCallback
import com.apollographql.apollo.api.Adapter as a_2
import com.apollographql.apollo.api.CustomScalarAdapters as w_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2

public object CarItemContentTypeAdapter : a_2<CarItemContentType> {
  @Suppress("NAME_SHADOWING", "UNCHECKED_CAST")
  public override fun fromJson(reader: f_2, customScalarAdapters: w_2):
      CarItemContentType {
    val rawValue = reader.nextString()!!
    // The match is exact and case-sensitive, so "X" and "x" are different values. No match yields
    // UNKNOWN__.
    return CarItemContentType.entries.find { it.rawValue == rawValue } ?:
        CarItemContentType.UNKNOWN__
  }

  public override fun toJson(
    writer: g_2,
    customScalarAdapters: w_2,
    value: CarItemContentType,
  ) {
    writer.value(value.rawValue)
  }
}
