/*
 * Reads TileVariant from a JSON string and writes it back as the entry's rawValue, using the same
 * lookup and fallback as the other enum adapters.
 */
package app.adapter

import app.components.TileVariant
import app.internal.SwitchCallback
import com.apollographql.apollo.api.Adapter as a_2
import com.apollographql.apollo.api.CustomScalarAdapters as w_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2

public object TileVariantAdapter : a_2<TileVariant> {
  @Suppress("NAME_SHADOWING", "UNCHECKED_CAST")
  public override fun fromJson(reader: f_2, customScalarAdapters: w_2):
      TileVariant {
    val rawValue = reader.nextString()!!
    // This scans entries in declaration order and yields UNKNOWN__ when nothing matches.
    return TileVariant.entries.find { it.rawValue == rawValue } ?: TileVariant.UNKNOWN__
  }

  public override fun toJson(
    writer: g_2,
    customScalarAdapters: w_2,
    value: TileVariant,
  ) {
    writer.value(value.rawValue)
  }
}
