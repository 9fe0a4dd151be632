package app.adapter

import app.components.ActionItemMode
import app.internal.SwitchCallback
import qh.a_2
import qh.w_2
import uh.f_2
import uh.g_2

public object ActionItemModeAdapter : a_2<ActionItemMode> {
  @Suppress("NAME_SHADOWING", "UNCHECKED_CAST")
  public override fun b(reader: f_2, customScalarAdapters: w_2):
      ActionItemMode {
    val rawValue = SwitchCallback.readString(reader, "reader", customScalarAdapters, "customScalarAdapters")
    return ActionItemMode.entries.find { it.rawValue == rawValue } ?: ActionItemMode.UNKNOWN__
  }

  public override fun a(
    writer: g_2,
    customScalarAdapters: w_2,
    value: ActionItemMode,
  ) {
    // Serialises the entry as its rawValue string.
    writer.W(value.rawValue)
  }
}
