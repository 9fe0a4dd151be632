/*
 * Apollo adapter for ContentType that reads one JSON string into the entry with the same rawValue
 * and writes an entry as that string.
 */
package app.adapter

import com.apollographql.apollo.api.*
import app.components.ContentType
import app.internal.SwitchCallback
import com.apollographql.apollo.api.Adapter as a_2
import com.apollographql.apollo.api.CustomScalarAdapters as w_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2

public object ContentTypeAdapter : a_2<ContentType> {
  @Suppress("NAME_SHADOWING", "UNCHECKED_CAST")
  public override fun fromJson(reader: f_2, customScalarAdapters: w_2):
      ContentType {
    // !! rejects a JSON null, so this adapter is only for non-null positions.
    val rawValue = reader.nextString()!!
    // The fallback keeps parsing from failing on strings this enum does not list.
    return ContentType.entries.find { it.rawValue == rawValue } ?: ContentType.UNKNOWN__
  }

  public override fun toJson(
    writer: g_2,
    customScalarAdapters: w_2,
    value: ContentType,
  ) {
    writer.value(value.rawValue)
  }
}
