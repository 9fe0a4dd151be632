package app.adapter

import app.components.TileListTileOrientation
import qh.a_2
import qh.w_2
import uh.f_2
import uh.g_2

object LocaleEnumAdapter : a_2<TileListTileOrientation> {
  public override fun b(reader: f_2, customScalarAdapters: w_2):
      TileListTileOrientation {
    // Reads the raw enum value as a string
    val rawValue = a7.a_2.b(reader, "reader", customScalarAdapters, "customScalarAdapters")
    // Raw values with no corresponding entry map to UNKNOWN__ instead of failing.
    return TileListTileOrientation.entries.find { it.rawValue == rawValue } ?:
        TileListTileOrientation.UNKNOWN__
  }

  public override fun a(writer: g_2, customScalarAdapters: w_2,
      `value`: TileListTileOrientation) {
    // rawValue is the string b compares, so a written entry reads back as itself.
    writer.W(value.rawValue)
  }
}
