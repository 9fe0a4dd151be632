package app.adapter

import app.components.Theme
import qh.a_2
import qh.w_2
import uh.f_2
import uh.g_2

object RoleEnumAdapter : a_2<Theme> {
  public override fun b(reader: f_2, customScalarAdapters: w_2):
      Theme {
    // Reads the raw enum value as a string
    val rawValue = a7.a_2.b(reader, "reader", customScalarAdapters, "customScalarAdapters")
    // A raw value outside the known entries is returned as UNKNOWN__ instead of throwing.
    return Theme.entries.find { it.rawValue == rawValue } ?: Theme.UNKNOWN__
  }

  public override fun a(writer: g_2, customScalarAdapters: w_2,
      `value`: Theme) {
    writer.W(value.rawValue)
  }
}
