package app.adapter

import app.components.DisplayType
import qh.a_2
import qh.w_2
import uh.f_2
import uh.g_2

object TypeEnumAdapter : a_2<DisplayType> {
  public override fun b(reader: f_2, customScalarAdapters: w_2): DisplayType {
    // Reads the raw enum value as a string
    val rawValue = a7.a_2.b(reader, "reader", customScalarAdapters, "customScalarAdapters")
    // A raw value that matches no entry's rawValue yields UNKNOWN__ instead of throwing.
    return DisplayType.entries.find { it.rawValue == rawValue } ?: DisplayType.UNKNOWN__
  }

  public override fun a(writer: g_2, customScalarAdapters: w_2, `value`: DisplayType) {
    // Writes the same rawValue that b matches, so entries round-trip.
    writer.W(value.rawValue)
  }
}
