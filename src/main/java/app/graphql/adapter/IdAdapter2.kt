package app.graphql.adapter

import app.queries.OnePlayerDataQuery
import qh.a_2
import qh.b_2
import qh.w_2
import uh.f_2
import uh.g_2

public object IdAdapter2 : a_2<OnePlayerDataQuery.LivestreamRef> {
  public val RESPONSE_NAMES: List<String> = listOf("id")

  override fun b(reader: f_2, customScalarAdapters: w_2): OnePlayerDataQuery.LivestreamRef {
    var id: String? = null
    while (true) {
      when (reader.u1(RESPONSE_NAMES)) {
        0 -> id = b_2.a.b(reader, customScalarAdapters)
        else -> break
      }
    }
    // A missing id goes to the fallback with the key name "id" rather than reaching LivestreamRef
    // as null.
    return OnePlayerDataQuery.LivestreamRef(
      id = id ?: av.f_2.Q(reader, "id")
    )
  }

  override fun a(writer: g_2, customScalarAdapters: w_2, value: OnePlayerDataQuery.LivestreamRef) {
    writer.M1("id")
    b_2.a.a(writer, customScalarAdapters, value.id)
  }
}
