package app.graphql

object PaginatedTileListAdapter3 : qh.a_2<PaginatedTileList.Sort> {
  val FIELD_NAMES: List<String> = listOf("__typename")

  override fun b(reader: uh.f_2, customScalarAdapters: qh.w_2):
      PaginatedTileList.Sort {
    var typename: String? = null

    // A repeated __typename overwrites the earlier value, and the first index other than 0 ends
    // the loop.
    while (true) {
      when (reader.u1(FIELD_NAMES)) {
        0 -> typename = qh.b_2.a.b(reader, customScalarAdapters)
        else -> break
      }
    }

    // The sort fields are parsed only after __typename, matching the order a writes them below.
    reader.i()
    val sort = HeaderAdapter.b(reader, customScalarAdapters)

    return PaginatedTileList.Sort(
      typename = typename ?: av.f_2.Q(reader, "__typename"),
      sort = sort,
    )
  }

  override fun a(
    writer: uh.g_2,
    customScalarAdapters: qh.w_2,
    `value`: PaginatedTileList.Sort,
  ) {
    writer.M1("__typename")
    qh.b_2.a.a(writer, customScalarAdapters, value.typename)
    HeaderAdapter.a(writer, customScalarAdapters, value.sort)
  }
}
