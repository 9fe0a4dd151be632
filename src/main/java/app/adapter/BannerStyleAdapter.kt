package app.adapter

import app.components.BannerStyle
import app.internal.SwitchCallback
import qh.a_2
import qh.w_2
import uh.f_2
import uh.g_2

public object BannerStyleAdapter : a_2<BannerStyle> {
  @Suppress("NAME_SHADOWING", "UNCHECKED_CAST")
  public override fun b(reader: f_2, customScalarAdapters: w_2):
      BannerStyle {
    val rawValue = SwitchCallback.readString(reader, "reader", customScalarAdapters, "customScalarAdapters")
    return BannerStyle.entries.find { it.rawValue == rawValue } ?: BannerStyle.UNKNOWN__
  }

  public override fun a(
    writer: g_2,
    customScalarAdapters: w_2,
    value: BannerStyle,
  ) {
    // Writes rawValue, the same string b matches on.
    writer.W(value.rawValue)
  }
}
