package app.graphql

import app.components.Order
import app.adapter.SortEnumAdapter

object HeaderAdapter : qh.a_2<SortOption> {
  val RESPONSE_KEYS = listOf("order", "title", "icon")
  override fun b(reader: uh.f_2, customScalarAdapters: qh.w_2): SortOption {
    var order: Order? = null
    var title: String? = null
    var icon: String? = null
    // Branch 0 sets order, 1 title and 2 icon, matching their places in RESPONSE_KEYS; any other
    // result ends the loop, and fields never seen stay null.
    while (true) {
      when (reader.u1(RESPONSE_KEYS)) {
        0 -> order = qh.b_2.b(SortEnumAdapter).b(reader, customScalarAdapters)
        1 -> title = qh.b_2.f.b(reader, customScalarAdapters)
        2 -> icon = qh.b_2.f.b(reader, customScalarAdapters)
        else -> break
      }
    }
    return SortOption(
      order = order,
      title = title,
      icon = icon,
    )
  }

  override fun a(writer: uh.g_2, customScalarAdapters: qh.w_2, value: SortOption) {
    writer.M1("order")
    qh.b_2.b(SortEnumAdapter).a(writer, customScalarAdapters, value.order)
    writer.M1("title")
    qh.b_2.f.a(writer, customScalarAdapters, value.title)
    writer.M1("icon")
    qh.b_2.f.a(writer, customScalarAdapters, value.icon)
  }
}
