package app.graphql

import qh.a_2
import qh.b_2
import qh.w_2
import uh.f_2
import uh.g_2

object TypenameRowAdapter : a_2<PageInfo> {
  override fun b(reader: f_2, customScalarAdapters: w_2): PageInfo {
    var typename: String? = null
    // Only __typename is listed, so any result other than 0 ends the loop.
    while (reader.u1(RESPONSE_NAMES) == 0) {
      typename = b_2.a.b(reader, customScalarAdapters)
    }
    // rewind so the fragment is read from the same object
    reader.i()
    val data = PageInfoAdapter.read(reader, customScalarAdapters)
    // The fallback call runs only when no __typename key was read.
    return PageInfo(typename = typename ?: av.f_2.Q(reader, "__typename"), listPageInfo = data)
  }

  override fun a(
    writer: g_2,
    customScalarAdapters: w_2,
    `value`: PageInfo,
  ) {
    writer.M1("__typename")
    b_2.a.a(writer, customScalarAdapters, value.typename)
    PageInfoAdapter.responseNames.also { PageInfoAdapter.write(writer, customScalarAdapters, value.listPageInfo) }
  }

  val RESPONSE_NAMES: List<String> = listOf("__typename")
}
