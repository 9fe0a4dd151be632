package app.adapter

import app.components.TileListBannerPosition
import qh.a_2
import qh.w_2
import uh.f_2
import uh.g_2

object ColorEnumAdapter : a_2<TileListBannerPosition> {
  public override fun b(reader: f_2, customScalarAdapters: w_2):
      TileListBannerPosition {
    // Reads the raw enum value as a string
    val rawValue = a7.a_2.b(reader, "reader", customScalarAdapters, "customScalarAdapters")
    // Each entry's rawValue is compared in turn. Anything unmatched becomes UNKNOWN__ rather than
    // raising an error.
    return TileListBannerPosition.entries.find { it.rawValue == rawValue } ?:
        TileListBannerPosition.UNKNOWN__
  }

  public override fun a(writer: g_2, customScalarAdapters: w_2,
      `value`: TileListBannerPosition) {
    writer.W(value.rawValue)
  }
}
