/*
 * Reads and writes BannerStyle as a plain JSON string keyed by rawValue, following the same
 * pattern as the other enum adapters here.
 */
package app.adapter

import app.components.BannerStyle
import app.internal.SwitchCallback
import com.apollographql.apollo.api.Adapter as a_2
import com.apollographql.apollo.api.CustomScalarAdapters as w_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2

public object BannerStyleAdapter : a_2<BannerStyle> {
  @Suppress("NAME_SHADOWING", "UNCHECKED_CAST")
  public override fun fromJson(reader: f_2, customScalarAdapters: w_2):
      BannerStyle {
    val rawValue = reader.nextString()!!
    return BannerStyle.entries.find { it.rawValue == rawValue } ?: BannerStyle.UNKNOWN__
  }

  public override fun toJson(
    writer: g_2,
    customScalarAdapters: w_2,
    value: BannerStyle,
  ) {
    // The string originally read is not kept, so a value parsed as UNKNOWN__ is written back as
    // UNKNOWN__'s own rawValue.
    writer.value(value.rawValue)
  }
}
