package app.adapter

import app.components.IconPosition
import qh.a_2
import qh.w_2
import uh.f_2
import uh.g_2

object KindEnumAdapter : a_2<IconPosition> {
  public override fun b(reader: f_2, customScalarAdapters: w_2):
      IconPosition {
    // Reads the raw enum value as a string
    val rawValue = a7.a_2.b(reader, "reader", customScalarAdapters, "customScalarAdapters")
    // Any string without a matching entry maps to UNKNOWN__, so an unexpected value does not throw
    // here.
    return IconPosition.entries.find { it.rawValue == rawValue } ?: IconPosition.UNKNOWN__
  }

  public override fun a(writer: g_2, customScalarAdapters: w_2,
      `value`: IconPosition) {
    writer.W(value.rawValue)
  }
}
