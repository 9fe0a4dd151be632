package app.adapter

import app.components.SortInput
import qh.a_2
import qh.b_2
import qh.m0_2
import qh.w_2
import uh.f_2
import uh.g_2

object OrderInputAdapter : a_2<SortInput> {
  public override fun b(reader: f_2, customScalarAdapters: w_2):
      SortInput = throw IllegalStateException("Input type used in output position")

  public override fun a(writer: g_2, customScalarAdapters: w_2,
      `value`: SortInput) {
    // order is written only when it is m0_2.b_2. Otherwise no field is written at all.
    if (value.order is m0_2.b_2) {
      writer.M1("order")
      b_2.c(b_2.b(SortEnumAdapter)).a(writer,
          customScalarAdapters, value.order)
    }
  }
}
