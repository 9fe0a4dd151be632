package app.adapter

import app.components.CarItemContentType
import app.internal.SwitchCallback
import qh.a_2
import qh.w_2
import uh.f_2
import uh.g_2

public object CarItemContentTypeAdapter : a_2<CarItemContentType> {
  @Suppress("NAME_SHADOWING", "UNCHECKED_CAST")
  public override fun b(reader: f_2, customScalarAdapters: w_2):
      CarItemContentType {
    val rawValue = SwitchCallback.readString(reader, "reader", customScalarAdapters, "customScalarAdapters")
    return CarItemContentType.entries.find { it.rawValue == rawValue } ?:
        CarItemContentType.UNKNOWN__
  }

  public override fun a(
    writer: g_2,
    customScalarAdapters: w_2,
    value: CarItemContentType,
  ) {
    // Serialises the entry as its rawValue string.
    writer.W(value.rawValue)
  }
}
