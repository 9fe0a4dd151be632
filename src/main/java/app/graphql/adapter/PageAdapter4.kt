/*
 * Reads and writes the OnIPage fragment of DynamicPageQuery. readPage walks the six keys in
 * pageFields, calls reader.i(), lets PaginatedComponentsAdapter read the components from the same
 * object, and then checks the required fields. writePage emits the same keys in the same order,
 * followed by the components. PageUnionAdapter3 calls both methods.
 */
package app.graphql.adapter

import app.graphql.PaginatedComponentsAdapter
import app.queries.DynamicPageQuery

object PageAdapter4 {
  /**
   * Each key's position in this list is its branch number in readPage's when, so reordering the
   * list means renumbering the branches.
   */
  val pageFields = listOf("__typename","id","title","pageType","trackingData","header")
  fun readPage(reader: uh.f_2, customScalarAdapters: qh.w_2): DynamicPageQuery.OnIPage {
    var __typename: String? = null; var id: String? = null; var title: String? = null
    var pageType: app.components.PageTypeKind? = null
    var trackingData: DynamicPageQuery.TrackingData? = null
    var header: DynamicPageQuery.Header? = null

    loop@ while (true) {
      when (reader.u1(pageFields)) {
        0 -> __typename = qh.b_2.a.b(reader, customScalarAdapters)
        1 -> id = qh.b_2.a.b(reader, customScalarAdapters)
        2 -> title = qh.b_2.f.b(reader, customScalarAdapters)
        3 -> {
          val raw = reader.A()!!
          // Unlisted values do not fail: a raw string that matches no entry's rawValue becomes
          // UNKNOWN__.
          pageType = app.components.PageTypeKind.entries.firstOrNull { it.rawValue == raw }
            ?: app.components.PageTypeKind.UNKNOWN__
        }
        4 -> trackingData = qh.b_2.b(qh.i0_2(TrackingDataAdapter, true)).b(reader, customScalarAdapters)
        5 -> header = qh.b_2.b(qh.i0_2(PageHeaderAdapter, true)).b(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    reader.i()
    val pc = PaginatedComponentsAdapter.readJson(reader, customScalarAdapters)

    // title, trackingData and header may stay null, and only __typename, id and pageType are
    // required. pageType can be null here only if its key never appeared, since branch 3 always
    // assigns a value.
    if (__typename == null) { av.f_2.Q(reader, "__typename"); throw NullPointerException() }
    if (id == null) { av.f_2.Q(reader, "id"); throw NullPointerException() }
    if (pageType == null) { av.f_2.Q(reader, "pageType"); throw NullPointerException() }

    return DynamicPageQuery.OnIPage(__typename, id, title, pageType, trackingData, header, pc)
  }

  fun writePage(writer: uh.g_2, customScalarAdapters: qh.w_2, value: DynamicPageQuery.OnIPage) {
    writer.M1("__typename"); qh.b_2.a.a(writer, customScalarAdapters, value.typename)
    writer.M1("id"); qh.b_2.a.a(writer, customScalarAdapters, value.id)
    writer.M1("title"); qh.b_2.f.a(writer, customScalarAdapters, value.title)
    // The original string is not kept on read, so a page type read as UNKNOWN__ is written back
    // with UNKNOWN__'s own rawValue.
    writer.M1("pageType"); writer.W(value.pageType.rawValue)
    writer.M1("trackingData"); qh.b_2.b(qh.i0_2(TrackingDataAdapter, true)).a(writer, customScalarAdapters, value.trackingData)
    writer.M1("header"); qh.b_2.b(qh.i0_2(PageHeaderAdapter, true)).a(writer, customScalarAdapters, value.header)
    PaginatedComponentsAdapter.writeJson(writer, customScalarAdapters, value.paginatedComponents)
  }
}
