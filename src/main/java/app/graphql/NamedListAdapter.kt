package app.graphql

object NamedListAdapter : qh.a_2<Action2.OnListDeleteAction> {
  val FIELD_NAMES: List<String> = listOf("id", "listName")

  override fun b(reader: uh.f_2, customScalarAdapters: qh.w_2):
      Action2.OnListDeleteAction {
    var id: String? = null
    var listName: String? = null

    // Both fields are optional, so one missing from the input is left null.
    while (true) {
      when (reader.u1(FIELD_NAMES)) {
        0 -> id = qh.b_2.f.b(reader, customScalarAdapters)
        1 -> listName = qh.b_2.f.b(reader, customScalarAdapters)
        else -> break
      }
    }

    // Positional arguments: id must come before listName to match the constructor order.
    return Action2.OnListDeleteAction(id, listName)
  }

  override fun a(
    writer: uh.g_2,
    customScalarAdapters: qh.w_2,
    `value`: Action2.OnListDeleteAction,
  ) {
    writer.M1("id")
    qh.b_2.f.a(writer, customScalarAdapters, value.id)
    writer.M1("listName")
    qh.b_2.f.a(writer, customScalarAdapters, value.listName)
  }
}
