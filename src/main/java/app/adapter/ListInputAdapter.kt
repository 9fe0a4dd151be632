package app.adapter

import app.components.ListDeleteActionInput2
import qh.a_2
import qh.b_2
import qh.w_2
import uh.f_2
import uh.g_2

object ListInputAdapter : a_2<ListDeleteActionInput2> {
  /**
   * Reading always throws, because this type is only ever written.
   */
  public override fun b(reader: f_2, customScalarAdapters: w_2):
      ListDeleteActionInput2 = throw IllegalStateException("Input type used in output position")

  public override fun a(writer: g_2, customScalarAdapters: w_2,
      `value`: ListDeleteActionInput2) {
    // Both fields are always written, listName before id.
    writer.M1("listName")
    b_2.a.a(writer, customScalarAdapters, value.listName)
    writer.M1("id")
    b_2.a.a(writer, customScalarAdapters, value.id)
  }
}
