/*
 * Builds PrimaryMeta from a typename and metaData that NumericValueAdapter.fromReader takes from
 * the same reader, and writes both back through NumericValueAdapter.toWriter. b keeps the last
 * b_2.a.b result while reader.u1(RESPONSE_NAMES) returns 0.
 */
package app.graphql

import qh.a_2
import qh.b_2
import qh.w_2
import uh.f_2
import uh.g_2

object TypenameTileAdapter : a_2<PrimaryMeta> {
  override fun b(
    reader: f_2,
    customScalarAdapters: w_2,
  ): PrimaryMeta {
    var typename: String? = null
    while (reader.u1(RESPONSE_NAMES) == 0) {
      typename = b_2.a.b(reader, customScalarAdapters)
    }
    // rewind so the fragment is read from the same object
    reader.i()
    val data = NumericValueAdapter.fromReader(reader, customScalarAdapters)
    // A null typename is replaced by av.f_2.Q's result for "__typename".
    return PrimaryMeta(
      typename = typename ?: av.f_2.Q(reader, "__typename"),
      metaData = data,
    )
  }

  override fun a(
    writer: g_2,
    customScalarAdapters: w_2,
    `value`: PrimaryMeta,
  ) {
    writer.M1("__typename")
    b_2.a.a(writer, customScalarAdapters, value.typename)
    NumericValueAdapter.responseNames.also {
      NumericValueAdapter.toWriter(writer, customScalarAdapters, value.metaData)
    }
  }

  val RESPONSE_NAMES: List<String> = listOf("__typename")
}
