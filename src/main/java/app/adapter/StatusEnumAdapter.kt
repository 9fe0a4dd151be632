package app.adapter

import app.components.ExternalTargetKind
import qh.a_2
import qh.w_2
import uh.f_2
import uh.g_2

object StatusEnumAdapter : a_2<ExternalTargetKind> {
  public override fun b(reader: f_2, customScalarAdapters: w_2):
      ExternalTargetKind {
    // Reads the raw enum value as a string
    val rawValue = a7.a_2.b(reader, "reader", customScalarAdapters, "customScalarAdapters")
    // Linear scan over entries. A raw value that no entry carries falls back to UNKNOWN__ rather
    // than failing.
    return ExternalTargetKind.entries.find { it.rawValue == rawValue }
        ?: ExternalTargetKind.UNKNOWN__
  }

  public override fun a(writer: g_2, customScalarAdapters: w_2,
      `value`: ExternalTargetKind) {
    writer.W(value.rawValue)
  }
}
