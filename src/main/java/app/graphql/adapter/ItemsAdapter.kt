package app.graphql.adapter

import app.queries.CarQuery
import app.queries.CarQuery.SubListNode

public object ItemsAdapter : qh.a_2<CarQuery.CarData> {
  private val RESPONSE_NAMES: List<String> = listOf("items")

  override fun b(reader: uh.f_2, customScalarAdapters: qh.w_2):
      CarQuery.CarData {
    var items: List<SubListNode?>? = null
    loop@ while (true) {
      when (reader.u1(RESPONSE_NAMES)) {
        // The wrapper chain has to yield List<SubListNode?>?, the declared type of items. The
        // writer uses the identical chain.
        0 -> items = qh.b_2.b(qh.b_2.a(qh.b_2.b(qh.i0_2(SubListNodeAdapter,true)))).b(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // If items never appears, this returns CarData with null items rather than failing.
    return CarQuery.CarData(
      items = items
    )
  }

  override fun a(
    writer: uh.g_2,
    customScalarAdapters: qh.w_2,
    value: CarQuery.CarData
  ) {
    writer.M1("items")
    qh.b_2.b(qh.b_2.a(qh.b_2.b(qh.i0_2(SubListNodeAdapter,true)))).a(writer,customScalarAdapters, value.items)
  }
}
