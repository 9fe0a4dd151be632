package app.adapter

import app.components.Mode
import qh.a_2
import qh.w_2
import uh.f_2
import uh.g_2

object LevelEnumAdapter : a_2<Mode> {
  public override fun b(reader: f_2, customScalarAdapters: w_2):
      Mode {
    // Reads the raw enum value as a string
    val rawValue = a7.a_2.b(reader, "reader", customScalarAdapters, "customScalarAdapters")
    // If no entry's rawValue equals the string read, UNKNOWN__ is returned instead of an
    // exception.
    return Mode.entries.find { it.rawValue == rawValue } ?: Mode.UNKNOWN__
  }

  public override fun a(writer: g_2, customScalarAdapters: w_2,
      `value`: Mode) {
    writer.W(value.rawValue)
  }
}
