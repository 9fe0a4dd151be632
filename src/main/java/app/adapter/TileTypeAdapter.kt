/*
 * Maps TileType between its JSON string and its enum entry by comparing the string with each
 * rawValue.
 */
package app.adapter

import com.apollographql.apollo.api.*
import app.components.TileType
import app.internal.SwitchCallback
import com.apollographql.apollo.api.Adapter as a_2
import com.apollographql.apollo.api.CustomScalarAdapters as w_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2

public object TileTypeAdapter : a_2<TileType> {
  @Suppress("NAME_SHADOWING", "UNCHECKED_CAST")
  public override fun fromJson(reader: f_2, customScalarAdapters: w_2): TileType {
    // A JSON null throws at !!.
    val rawValue = reader.nextString()!!
    // Strings that match no entry become UNKNOWN__. When written back, UNKNOWN__ produces its own
    // rawValue, not the string that was read.
    return TileType.entries.find { it.rawValue == rawValue } ?: TileType.UNKNOWN__
  }

  public override fun toJson(
    writer: g_2,
    customScalarAdapters: w_2,
    value: TileType,
  ) {
    writer.value(value.rawValue)
  }
}
