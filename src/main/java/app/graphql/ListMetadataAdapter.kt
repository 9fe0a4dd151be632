package app.graphql

import qh.a_2
import qh.b_2
import qh.w_2
import uh.f_2
import uh.g_2

object ListMetadataAdapter : a_2<ListMetadata2> {
  /**
   * Each name's position is its branch number in b, so add names at the end or renumber every
   * branch.
   */
  private val RESPONSE_NAMES = listOf("__typename", "id", "objectId", "title", "formattedStartDate", "description", "active")

  override fun b(reader: f_2, customScalarAdapters: w_2): ListMetadata2 {
    var typename: String? = null
    var id: String? = null
    var objectId: String? = null
    var title: String? = null
    var formattedStartDate: String? = null
    var description: String? = null
    var active: Boolean? = null

    while (true) {
      when (reader.u1(RESPONSE_NAMES)) {
        // id and objectId use the same adapter and cast as __typename, unlike the nullable text
        // fields read with b_2.f.
        0 -> typename = b_2.a.b(reader, customScalarAdapters) as String
        1 -> id = b_2.a.b(reader, customScalarAdapters) as String
        2 -> objectId = b_2.a.b(reader, customScalarAdapters) as String
        3 -> title = b_2.f.b(reader, customScalarAdapters)
        4 -> formattedStartDate = b_2.f.b(reader, customScalarAdapters)
        5 -> description = b_2.f.b(reader, customScalarAdapters)
        6 -> active = b_2.h.b(reader, customScalarAdapters)
        else -> break
      }
    }

    // Only __typename, id and objectId fall back to av.f_2.Q; title, formattedStartDate,
    // description and active may stay null.
    return ListMetadata2(
      typename = typename ?: av.f_2.Q(reader, "__typename"),
      id = id ?: av.f_2.Q(reader, "id"),
      objectId = objectId ?: av.f_2.Q(reader, "objectId"),
      title = title,
      formattedStartDate = formattedStartDate,
      description = description,
      active = active,
    )
  }

  /**
   * All seven fields are written in list order, null values included.
   */
  override fun a(writer: g_2, customScalarAdapters: w_2, value: ListMetadata2) {
    writer.M1("__typename")
    b_2.a.a(writer, customScalarAdapters, value.typename)
    writer.M1("id")
    b_2.a.a(writer, customScalarAdapters, value.id)
    writer.M1("objectId")
    b_2.a.a(writer, customScalarAdapters, value.objectId)
    writer.M1("title")
    b_2.f.a(writer, customScalarAdapters, value.title)
    writer.M1("formattedStartDate")
    b_2.f.a(writer, customScalarAdapters, value.formattedStartDate)
    writer.M1("description")
    b_2.f.a(writer, customScalarAdapters, value.description)
    writer.M1("active")
    b_2.h.a(writer, customScalarAdapters, value.active)
  }
}
