package app.graphql

import qh.a_2
import qh.b_2
import qh.w_2
import uh.f_2
import uh.g_2

object NameAdapter : a_2<OnDesignSystemIconValueAlt> {
  /**
   * Delegates to readName, so both entry points parse identically.
   */
  override fun b(reader: f_2, customScalarAdapters: w_2):
      OnDesignSystemIconValueAlt = readName(reader, customScalarAdapters)

  fun readName(reader: f_2, customScalarAdapters: w_2):
      OnDesignSystemIconValueAlt {
    // Stays null without a name key; the fallback call below then supplies the value.
    var name: String? = null
    while (reader.u1(RESPONSE_NAMES) == 0) {
      name = b_2.a.b(reader, customScalarAdapters)
    }
    return OnDesignSystemIconValueAlt(
      name = name ?: av.f_2.Q(reader, "name"),
    )
  }

  override fun a(
    writer: g_2,
    customScalarAdapters: w_2,
    `value`: OnDesignSystemIconValueAlt,
  ) {
    writeName(writer, customScalarAdapters, value)
  }

  fun writeName(
    writer: g_2,
    customScalarAdapters: w_2,
    `value`: OnDesignSystemIconValueAlt,
  ) {
    writer.M1("name")
    b_2.a.a(writer, customScalarAdapters, value.name)
  }

  val RESPONSE_NAMES: List<String> = listOf("name")
}
