/*
 * Converts TileListTileOrientation to and from JSON strings by matching rawValue. Unknown strings
 * become UNKNOWN__, and toJson writes whatever rawValue the entry holds.
 */
package app.adapter

import com.apollographql.apollo.api.*
import app.components.TileListTileOrientation
import com.apollographql.apollo.api.Adapter as a_2
import com.apollographql.apollo.api.CustomScalarAdapters as w_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2

object LocaleEnumAdapter : a_2<TileListTileOrientation> {
  public override fun fromJson(reader: f_2, customScalarAdapters: w_2):
      TileListTileOrientation {
    // Reads the raw enum value as a string
    val rawValue = reader.nextString()!!
    // The search runs over all entries on each call, so its cost grows with the number of entries.
    return TileListTileOrientation.entries.find { it.rawValue == rawValue } ?:
        TileListTileOrientation.UNKNOWN__
  }

  public override fun toJson(writer: g_2, customScalarAdapters: w_2,
      `value`: TileListTileOrientation) {
    writer.value(value.rawValue)
  }
}
