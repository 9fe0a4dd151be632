package app.adapter

import app.components.NavigationType2
import qh.a_2
import qh.w_2
import uh.f_2
import uh.g_2

object PhaseEnumAdapter : a_2<NavigationType2> {
  public override fun b(reader: f_2, customScalarAdapters: w_2):
      NavigationType2 {
    // Reads the raw enum value as a string
    val rawValue = a7.a_2.b(reader, "reader", customScalarAdapters, "customScalarAdapters")
    // Falls back to UNKNOWN__ for any raw value not found in entries.
    return NavigationType2.entries.find { it.rawValue == rawValue } ?: NavigationType2.UNKNOWN__
  }

  public override fun a(writer: g_2, customScalarAdapters: w_2,
      `value`: NavigationType2) {
    // Writes rawValue, the key that b looks up.
    writer.W(value.rawValue)
  }
}
