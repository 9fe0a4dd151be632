package app.adapter

import app.components.BrandKind
import qh.a_2
import qh.w_2
import uh.f_2
import uh.g_2

object ModeEnumAdapter : a_2<BrandKind> {
  public override fun b(reader: f_2, customScalarAdapters: w_2):
      BrandKind {
    // Reads the raw enum value as a string
    val rawValue = a7.a_2.b(reader, "reader", customScalarAdapters, "customScalarAdapters")
    // Unrecognized strings become UNKNOWN__. If several entries share a rawValue, the first one
    // wins.
    return BrandKind.entries.find { it.rawValue == rawValue } ?: BrandKind.UNKNOWN__
  }

  public override fun a(writer: g_2, customScalarAdapters: w_2,
      `value`: BrandKind) {
    writer.W(value.rawValue)
  }
}
