/*
 * Decodes TileListContentType from a JSON string by finding the entry with an equal rawValue, and
 * encodes an entry as that same string. Any string with no matching entry becomes UNKNOWN__.
 */
package app.adapter

import com.apollographql.apollo.api.*
import app.components.TileListContentType
import com.apollographql.apollo.api.Adapter as a_2
import com.apollographql.apollo.api.CustomScalarAdapters as w_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2

object RegionEnumAdapter : a_2<TileListContentType> {
  public override fun fromJson(reader: f_2, customScalarAdapters: w_2):
      TileListContentType {
    // Reads the raw enum value as a string
    val rawValue = reader.nextString()!!
    // The match is an exact string comparison with case kept, so a value differing only in letter
    // case falls back to UNKNOWN__.
    return TileListContentType.entries.find { it.rawValue == rawValue } ?:
        TileListContentType.UNKNOWN__
  }

  public override fun toJson(writer: g_2, customScalarAdapters: w_2,
      `value`: TileListContentType) {
    writer.value(value.rawValue)
  }
}
