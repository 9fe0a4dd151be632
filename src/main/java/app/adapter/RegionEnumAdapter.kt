package app.adapter

import app.components.TileListContentType
import qh.a_2
import qh.w_2
import uh.f_2
import uh.g_2

object RegionEnumAdapter : a_2<TileListContentType> {
  public override fun b(reader: f_2, customScalarAdapters: w_2):
      TileListContentType {
    // Reads the raw enum value as a string
    val rawValue = a7.a_2.b(reader, "reader", customScalarAdapters, "customScalarAdapters")
    // Values absent from TileListContentType.entries decode to UNKNOWN__ instead of throwing.
    return TileListContentType.entries.find { it.rawValue == rawValue } ?:
        TileListContentType.UNKNOWN__
  }

  public override fun a(writer: g_2, customScalarAdapters: w_2,
      `value`: TileListContentType) {
    // Writes rawValue, the same string that the lookup in b compares.
    writer.W(value.rawValue)
  }
}
