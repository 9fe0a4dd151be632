package app.adapter

import app.components.SearchFacetInput2
import qh.a_2
import qh.b_2
import qh.w_2
import uh.f_2
import uh.g_2

object NamedValuesInputAdapter : a_2<SearchFacetInput2> {
  /**
   * Reading is unsupported for this input type and always throws.
   */
  public override fun b(reader: f_2, customScalarAdapters: w_2):
      SearchFacetInput2 = throw IllegalStateException("Input type used in output position")

  public override fun a(writer: g_2, customScalarAdapters: w_2,
      `value`: SearchFacetInput2) {
    // name and values are always written, and neither is conditional.
    writer.M1("name")
    b_2.a.a(writer, customScalarAdapters, value.name)
    writer.M1("values")
    b_2.a(b_2.f).d(writer, customScalarAdapters, value.values)
  }
}
