/*
 * Reads and writes TileListBannerPosition as a plain JSON string. Decoding scans the entries for
 * an equal rawValue, and encoding writes that rawValue back, so a known value survives a round
 * trip unchanged.
 */
package app.adapter

import com.apollographql.apollo.api.*
import app.components.TileListBannerPosition
import com.apollographql.apollo.api.Adapter as a_2
import com.apollographql.apollo.api.CustomScalarAdapters as w_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2

object ColorEnumAdapter : a_2<TileListBannerPosition> {
  public override fun fromJson(reader: f_2, customScalarAdapters: w_2):
      TileListBannerPosition {
    // Reads the raw enum value as a string
    val rawValue = reader.nextString()!!
    // The first entry with an equal rawValue wins. With no match the result is UNKNOWN__, so the
    // unmatched string itself is not kept and cannot be written out again.
    return TileListBannerPosition.entries.find { it.rawValue == rawValue } ?:
        TileListBannerPosition.UNKNOWN__
  }

  public override fun toJson(writer: g_2, customScalarAdapters: w_2,
      `value`: TileListBannerPosition) {
    writer.value(value.rawValue)
  }
}
