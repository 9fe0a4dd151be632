/*
 * Maps BannerSize to and from a JSON string through each entry's rawValue, for use as an Apollo
 * adapter.
 */
package app.adapter

import app.components.BannerSize
import app.internal.SwitchCallback
import com.apollographql.apollo.api.Adapter as a_2
import com.apollographql.apollo.api.CustomScalarAdapters as w_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2

public object BannerSizeAdapter : a_2<BannerSize> {
  @Suppress("NAME_SHADOWING", "UNCHECKED_CAST")
  public override fun fromJson(reader: f_2, customScalarAdapters: w_2):
      BannerSize {
    // A JSON null makes !! throw here, so the field must hold a string.
    val rawValue = reader.nextString()!!
    // Any string that matches no rawValue becomes UNKNOWN__.
    return BannerSize.entries.find { it.rawValue == rawValue } ?: BannerSize.UNKNOWN__
  }

  public override fun toJson(
    writer: g_2,
    customScalarAdapters: w_2,
    value: BannerSize,
  ) {
    writer.value(value.rawValue)
  }
}
