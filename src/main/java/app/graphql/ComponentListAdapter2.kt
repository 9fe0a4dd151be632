package app.graphql

object ComponentListAdapter2 : qh.a_2<ContainerNavigation.Item> {
  val RESPONSE_KEYS = listOf("__typename", "components")
  override fun a(writer: uh.g_2, customScalarAdapters: qh.w_2, value: ContainerNavigation.Item) {
    writer.M1("__typename")
    qh.b_2.a.a(writer, customScalarAdapters, value.typename)
    writer.M1("components")
    // This adapter chain must stay identical to the one used when reading, or written data will
    // not read back the same.
    qh.b_2.b(qh.b_2.a(qh.b_2.b(qh.i0_2(ActionAdapter2, true)))).a(writer, customScalarAdapters, value.components)
    // containerNavigationItem gets no key; its fields follow components in the same object.
    ItemStatusAdapter.write(writer, customScalarAdapters, value.containerNavigationItem)
  }

  override fun b(reader: uh.f_2, customScalarAdapters: qh.w_2): ContainerNavigation.Item {
    var typename: String? = null
    // Both the list and each of its entries may be null.
    var components: List<Action2?>? = null
    while (true) {
      when (reader.u1(RESPONSE_KEYS)) {
        0 -> typename = qh.b_2.a.b(reader, customScalarAdapters)
        1 -> components = qh.b_2.b(qh.b_2.a(qh.b_2.b(qh.i0_2(ActionAdapter2, true)))).b(reader, customScalarAdapters)
        else -> break
      }
    }
    // rewind so the fragment fields are read from the start of the object
    reader.i()
    val containerNavigationItem = ItemStatusAdapter.read(reader, customScalarAdapters)
    // typename falls back to av.f_2.Q only when no __typename was read.
    return ContainerNavigation.Item(
      typename = typename ?: av.f_2.Q(reader, "__typename"),
      components = components,
      containerNavigationItem = containerNavigationItem
    )
  }
}
