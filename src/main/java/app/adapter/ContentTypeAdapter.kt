package app.adapter

import app.components.ContentType
import app.internal.SwitchCallback
import qh.a_2
import qh.w_2
import uh.f_2
import uh.g_2

public object ContentTypeAdapter : a_2<ContentType> {
  @Suppress("NAME_SHADOWING", "UNCHECKED_CAST")
  public override fun b(reader: f_2, customScalarAdapters: w_2):
      ContentType {
    val rawValue = SwitchCallback.readString(reader, "reader", customScalarAdapters, "customScalarAdapters")
    return ContentType.entries.find { it.rawValue == rawValue } ?: ContentType.UNKNOWN__
  }

  public override fun a(
    writer: g_2,
    customScalarAdapters: w_2,
    value: ContentType,
  ) {
    // Writes rawValue, the same string b matches on.
    writer.W(value.rawValue)
  }
}
