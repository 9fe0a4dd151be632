package app.adapter

import app.components.ReceiveNotificationsActionInput2
import qh.a_2
import qh.b_2
import qh.w_2
import uh.f_2
import uh.g_2

object SettingsInputAdapter : a_2<ReceiveNotificationsActionInput2> {
  /**
   * This input type is never read back, so calling b throws.
   */
  public override fun b(reader: f_2, customScalarAdapters: w_2):
      ReceiveNotificationsActionInput2 = throw IllegalStateException("Input type used in output position")

  public override fun a(writer: g_2, customScalarAdapters: w_2,
      `value`: ReceiveNotificationsActionInput2) {
    // id, title and receiveNotifications are always written, in this order, with none of them
    // conditional.
    writer.M1("id")
    b_2.a.a(writer, customScalarAdapters, value.id)
    writer.M1("title")
    b_2.a.a(writer, customScalarAdapters, value.title)
    writer.M1("receiveNotifications")
    b_2.d.a(writer, customScalarAdapters, value.receiveNotifications)
  }
}
