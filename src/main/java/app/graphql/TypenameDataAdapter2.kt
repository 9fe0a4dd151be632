/*
 * Builds Image2 from a typename plus image data that ImageAdapter3 reads from the same reader, and
 * writes both back. b keeps the last b_2.a.b result while reader.u1(RESPONSE_NAMES) returns 0,
 * before ImageAdapter3 runs.
 */
package app.graphql

import qh.a_2
import qh.b_2
import qh.w_2
import uh.f_2
import uh.g_2

object TypenameDataAdapter2 : a_2<Image2> {
  override fun b(
    reader: f_2,
    customScalarAdapters: w_2,
  ): Image2 {
    var typename: String? = null
    while (reader.u1(RESPONSE_NAMES) == 0) {
      typename = b_2.a.b(reader, customScalarAdapters)
    }
    // rewind so the fragment is read from the same object
    reader.i()
    val data = ImageAdapter3.fromJson(reader, customScalarAdapters)
    // A null typename is replaced by av.f_2.Q's result for "__typename".
    return Image2(
      typename = typename ?: av.f_2.Q(reader, "__typename"),
      image = data,
    )
  }

  override fun a(
    writer: g_2,
    customScalarAdapters: w_2,
    `value`: Image2,
  ) {
    writer.M1("__typename")
    b_2.a.a(writer, customScalarAdapters, value.typename)
    ImageAdapter3.responseNames.also {
      ImageAdapter3.toJson(writer, customScalarAdapters, value.image)
    }
  }

  val RESPONSE_NAMES: List<String> = listOf("__typename")
}
