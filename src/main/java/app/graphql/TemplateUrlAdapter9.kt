/*
 * Converts between JSON and Image2, which holds only templateUrl. Method b reads names until one
 * is not templateUrl, then builds Image2. Method a writes the single field.
 */
package app.graphql

import qh.a_2
import qh.b_2
import qh.w_2
import uh.f_2
import uh.g_2

object TemplateUrlAdapter9 : a_2<Image2?> {
  private val RESPONSE_NAMES = listOf("templateUrl")

  override fun b(reader: f_2, customScalarAdapters: w_2): Image2? {
    var templateUrl: String? = null

    while (true) {
      when (reader.u1(RESPONSE_NAMES)) {
        0 -> templateUrl = b_2.f.b(reader, customScalarAdapters)
        else -> break
      }
    }

    // Image2 is built even if templateUrl never appeared, leaving it null.
    return Image2(
      templateUrl = templateUrl,
    )
  }

  override fun a(writer: g_2, customScalarAdapters: w_2, value: Image2?) {
    // The parameter is nullable, but null throws here.
    val value = value!!
    writer.M1("templateUrl")
    b_2.f.a(writer, customScalarAdapters, value.templateUrl)
  }
}
