package app.adapter

import app.components.TileVariant
import app.internal.SwitchCallback
import qh.a_2
import qh.w_2
import uh.f_2
import uh.g_2

public object TileVariantAdapter : a_2<TileVariant> {
  @Suppress("NAME_SHADOWING", "UNCHECKED_CAST")
  public override fun b(reader: f_2, customScalarAdapters: w_2):
      TileVariant {
    val rawValue = SwitchCallback.readString(reader, "reader", customScalarAdapters, "customScalarAdapters")
    return TileVariant.entries.find { it.rawValue == rawValue } ?: TileVariant.UNKNOWN__
  }

  public override fun a(
    writer: g_2,
    customScalarAdapters: w_2,
    value: TileVariant,
  ) {
    // Writes rawValue, the same string b matches on.
    writer.W(value.rawValue)
  }
}
