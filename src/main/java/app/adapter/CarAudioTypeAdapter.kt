package app.adapter

import app.components.CarAudioType
import app.internal.SwitchCallback
import qh.a_2
import qh.w_2
import uh.f_2
import uh.g_2

public object CarAudioTypeAdapter : a_2<CarAudioType> {
  @Suppress("NAME_SHADOWING", "UNCHECKED_CAST")
  public override fun b(reader: f_2, customScalarAdapters: w_2):
      CarAudioType {
    val rawValue = SwitchCallback.readString(reader, "reader", customScalarAdapters, "customScalarAdapters")
    return CarAudioType.entries.find { it.rawValue == rawValue } ?: CarAudioType.UNKNOWN__
  }

  public override fun a(
    writer: g_2,
    customScalarAdapters: w_2,
    value: CarAudioType,
  ) {
    // Serialises the entry as its rawValue string.
    writer.W(value.rawValue)
  }
}
