package app.adapter

import app.components.PreferenceInput
import qh.a_2
import qh.b_2
import qh.w_2
import uh.f_2
import uh.g_2

object KeyValueInputAdapter : a_2<PreferenceInput> {
  /**
   * Only the write direction exists. Decoding this input type always throws IllegalStateException.
   */
  public override fun b(reader: f_2, customScalarAdapters: w_2):
      PreferenceInput = throw IllegalStateException("Input type used in output position")

  public override fun a(writer: g_2, customScalarAdapters: w_2,
      `value`: PreferenceInput) {
    // id and value are always written, in this order.
    writer.M1("id")
    b_2.a.a(writer, customScalarAdapters, value.id)
    writer.M1("value")
    b_2.d.a(writer, customScalarAdapters, value.value)
  }
}
