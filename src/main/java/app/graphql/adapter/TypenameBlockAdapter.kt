package app.graphql.adapter

import app.graphql.TileListAdapter2
import app.graphql.TypedItemData
import app.queries.ListPagingDataQuery.ListSummary

/**
 * Builds a ListSummary from a __typename and a pagingData fragment that share one JSON object. The
 * reading method runs the typename loop first, then hands the same reader to TileListAdapter2 with
 * no type check, so the fragment is read for every typename. The writing method passes one writer
 * first to the typename steps and then to TileListAdapter2.toJson.
 */
public object TypenameBlockAdapter : qh.a_2<ListSummary> {
  private val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun b(reader: uh.f_2, customScalarAdapters: qh.w_2):
      ListSummary {
    var __typename: String? = null
    loop@ while (true) {
      when (reader.u1(RESPONSE_NAMES)) {
        0 -> __typename = qh.b_2.a.b(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    // fragment fields are read from the same object
    reader.i()
    var _pagingData: TypedItemData = TileListAdapter2.fromJson(reader,customScalarAdapters)
    val pagingData = _pagingData
    // The fallback for an absent __typename runs only after TileListAdapter2 has returned, so any
    // error from the fragment read comes first.
    val typename = __typename ?: av.f_2.Q(reader, "__typename")
    return ListSummary(
      __typename = typename,
      pagingData = pagingData
    )
  }

  override fun a(
    writer: uh.g_2,
    customScalarAdapters: qh.w_2,
    value: ListSummary
  ) {
    writer.M1("__typename")
    qh.b_2.a.a(writer, customScalarAdapters, value.__typename)
    // fragment fields are written into the same object
    TileListAdapter2.toJson(writer,customScalarAdapters, value.pagingData)
  }
}
