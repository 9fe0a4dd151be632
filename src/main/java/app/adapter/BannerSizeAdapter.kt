package app.adapter

import app.components.BannerSize
import app.internal.SwitchCallback
import qh.a_2
import qh.w_2
import uh.f_2
import uh.g_2

public object BannerSizeAdapter : a_2<BannerSize> {
  @Suppress("NAME_SHADOWING", "UNCHECKED_CAST")
  public override fun b(reader: f_2, customScalarAdapters: w_2):
      BannerSize {
    val rawValue = SwitchCallback.readString(reader, "reader", customScalarAdapters, "customScalarAdapters")
    return BannerSize.entries.find { it.rawValue == rawValue } ?: BannerSize.UNKNOWN__
  }

  public override fun a(
    writer: g_2,
    customScalarAdapters: w_2,
    value: BannerSize,
  ) {
    // Serialises the size as its rawValue string.
    writer.W(value.rawValue)
  }
}
