package app.adapter

import app.components.CarInput
import qh.a_2
import qh.b_2
import qh.m0_2
import qh.w_2
import uh.f_2
import uh.g_2

public object InputObjectAdapter : a_2<CarInput> {
  @Suppress("NAME_SHADOWING", "UNCHECKED_CAST")
  public override fun b(reader: f_2, customScalarAdapters: w_2):
      CarInput {
    // Only writing is supported; reading this input type always throws.
    error("Input type used in output position")
  }

  public override fun a(
    writer: g_2,
    customScalarAdapters: w_2,
    value: CarInput,
  ) {
    // Field keys written here must match the input type's field names exactly.
    writer.apply {
      // Only values that are present are written
      value.id.let { if (it is m0_2.b_2) { M1("id"); b_2.c(b_2.f).a(this, customScalarAdapters, it) } }
      // contentType is written through CarItemContentTypeAdapter, the same adapter that handles
      // that type elsewhere.
      value.contentType.let { if (it is m0_2.b_2) { M1("contentType"); b_2.c(b_2.b(CarItemContentTypeAdapter)).a(this, customScalarAdapters, it) } }
    }
  }
}
