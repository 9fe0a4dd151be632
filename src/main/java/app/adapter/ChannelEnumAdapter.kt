package app.adapter

import app.components.Setting
import qh.a_2
import qh.w_2
import uh.f_2
import uh.g_2

object ChannelEnumAdapter : a_2<Setting> {
  public override fun b(reader: f_2, customScalarAdapters: w_2):
      Setting {
    // Reads the raw enum value as a string
    val rawValue = reader.nextString()!!
    // Unknown raw strings resolve to UNKNOWN__ rather than causing a decoding failure.
    return Setting.entries.find { it.rawValue == rawValue } ?: Setting.UNKNOWN__
  }

  public override fun a(writer: g_2, customScalarAdapters: w_2,
      `value`: Setting) {
    writer.W(value.rawValue)
  }
}
