package app.adapter

import app.components.PageTypeKind
import qh.a_2
import qh.w_2
import uh.f_2
import uh.g_2

object ScopeEnumAdapter : a_2<PageTypeKind> {
  public override fun b(reader: f_2, customScalarAdapters: w_2):
      PageTypeKind {
    // Reads the raw enum value as a string
    val rawValue = a7.a_2.b(reader, "reader", customScalarAdapters, "customScalarAdapters")
    // Strings that match no entry are mapped to UNKNOWN__, so decoding does not fail on them.
    return PageTypeKind.entries.find { it.rawValue == rawValue } ?: PageTypeKind.UNKNOWN__
  }

  public override fun a(writer: g_2, customScalarAdapters: w_2,
      `value`: PageTypeKind) {
    writer.W(value.rawValue)
  }
}
