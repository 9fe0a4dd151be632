/*
 * Apollo adapter that turns a JSON string into a CarAudioType entry and writes an entry back as
 * its rawValue.
 */
package app.adapter

import app.components.CarAudioType
import app.internal.SwitchCallback
import com.apollographql.apollo.api.Adapter as a_2
import com.apollographql.apollo.api.CustomScalarAdapters as w_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2

public object CarAudioTypeAdapter : a_2<CarAudioType> {
  @Suppress("NAME_SHADOWING", "UNCHECKED_CAST")
  public override fun fromJson(reader: f_2, customScalarAdapters: w_2):
      CarAudioType {
    val rawValue = reader.nextString()!!
    // If two entries shared a rawValue, find would return the first in declaration order.
    // Unmatched strings fall back to UNKNOWN__.
    return CarAudioType.entries.find { it.rawValue == rawValue } ?: CarAudioType.UNKNOWN__
  }

  public override fun toJson(
    writer: g_2,
    customScalarAdapters: w_2,
    value: CarAudioType,
  ) {
    writer.value(value.rawValue)
  }
}
