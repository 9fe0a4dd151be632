package app.adapter

import app.components.TileType
import app.internal.SwitchCallback
import qh.a_2
import qh.w_2
import uh.f_2
import uh.g_2

public object TileTypeAdapter : a_2<TileType> {
  @Suppress("NAME_SHADOWING", "UNCHECKED_CAST")
  public override fun b(reader: f_2, customScalarAdapters: w_2): TileType {
    val rawValue = SwitchCallback.readString(reader, "reader", customScalarAdapters, "customScalarAdapters")
    return TileType.entries.find { it.rawValue == rawValue } ?: TileType.UNKNOWN__
  }

  public override fun a(
    writer: g_2,
    customScalarAdapters: w_2,
    value: TileType,
  ) {
    // Writes the entry's rawValue string as read back by b.
    writer.W(value.rawValue)
  }
}
