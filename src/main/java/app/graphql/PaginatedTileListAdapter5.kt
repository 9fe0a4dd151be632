package app.graphql

import qh.a_2
import qh.b_2
import qh.k_2
import qh.w_2
import uh.f_2
import uh.g_2

object PaginatedTileListAdapter5 : a_2<Next> {
  override fun b(reader: f_2, customScalarAdapters: w_2): Next {
    var typename: String? = null
    while (reader.u1(RESPONSE_NAMES) == 0) {
      typename = b_2.a.b(reader, customScalarAdapters)
    }
    // Unlike the other adapters there is no fallback; a missing __typename throws
    // IllegalStateException.
    check(typename != null) {
      "__typename was not found"
    }
    // the fragment is only read when the type condition matches
    val onPaginatedTileList = if (k_2.a(k_2.c("PaginatedTileList"),
        customScalarAdapters.b, typename, customScalarAdapters.c)) {
      reader.i()
      PaginatedItemsAdapter.readFrom(reader, customScalarAdapters)
    } else {
      // Other typenames give null, and the fragment fields stay unread.
      null
    }
    return Next(typename = typename,
        onPaginatedTileList = onPaginatedTileList)
  }

  override fun a(
    writer: g_2,
    customScalarAdapters: w_2,
    `value`: Next,
  ) {
    writer.M1("__typename")
    b_2.a.a(writer, customScalarAdapters, value.typename)
    // Null means the type did not match, so only __typename is written.
    value.onPaginatedTileList?.let {
      PaginatedItemsAdapter.writeTo(writer, customScalarAdapters, it)
    }
  }

  val RESPONSE_NAMES: List<String> = listOf("__typename")
}
