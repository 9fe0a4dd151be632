package app.graphql.adapter

import app.queries.OnePlayerMenuItemsQuery
import qh.a_2
import qh.b_2
import qh.k_2
import qh.w_2
import uh.f_2
import uh.g_2

/**
 * Reads a component whose extra fields depend on its typename. Only ContainerNavigationItem gets
 * them.
 */
public object ContainerNavigationItemAdapter : a_2<OnePlayerMenuItemsQuery.Component> {
  public val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun b(reader: f_2, customScalarAdapters: w_2): OnePlayerMenuItemsQuery.Component {
    var typename: String? = null
    while (true) {
      when (reader.u1(RESPONSE_NAMES)) {
        0 -> typename = b_2.a.b(reader, customScalarAdapters)
        else -> break
      }
    }
    // Throws IllegalStateException when no __typename was read, since the type check below cannot
    // run without it.
    check(typename != null) {
      "__typename was not found"
    }

    // Stays null for any typename that fails the check, and a then writes only __typename.
    var condition_OnContainerNavigationItem: OnePlayerMenuItemsQuery.OnContainerNavigationItem? = null
    if( k_2.a( k_2.c("ContainerNavigationItem"),
      customScalarAdapters.b,
      typename,
      customScalarAdapters.c
    )) {
      // rewind so the inline fragment is read from the object's start
      reader.i()
      condition_OnContainerNavigationItem = ComponentsContainerAdapter.readContainer(reader, customScalarAdapters)
    }

    return OnePlayerMenuItemsQuery.Component(
      typename = typename,
      onContainerNavigationItem = condition_OnContainerNavigationItem
    )
  }

  override fun a(writer: g_2, customScalarAdapters: w_2, value: OnePlayerMenuItemsQuery.Component) {
    writer.M1("__typename")
    b_2.a.a(writer, customScalarAdapters, value.typename)
    value.onContainerNavigationItem?.let { ComponentsContainerAdapter.writeContainer(writer, customScalarAdapters, it) }
  }
}
