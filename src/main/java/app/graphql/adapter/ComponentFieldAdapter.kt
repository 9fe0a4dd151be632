package app.graphql.adapter

import app.queries.OnePlayerMenuItemsQuery
import qh.a_2
import qh.b_2
import qh.i0_2
import qh.w_2
import uh.f_2
import uh.g_2

public object ComponentFieldAdapter : a_2<OnePlayerMenuItemsQuery.Data> {
  public val RESPONSE_NAMES: List<String> = listOf("component")

  override fun b(reader: f_2, customScalarAdapters: w_2): OnePlayerMenuItemsQuery.Data {
    var component: OnePlayerMenuItemsQuery.Component? = null
    while (true) {
      when (reader.u1(RESPONSE_NAMES)) {
        // The component object goes to ContainerNavigationItemAdapter, which throws if the object
        // has no __typename.
        0 -> component = b_2.b(i0_2(ContainerNavigationItemAdapter, true)).b(reader, customScalarAdapters)
        else -> break
      }
    }
    // component stays null if its key never appears.
    return OnePlayerMenuItemsQuery.Data(
      component = component
    )
  }

  override fun a(writer: g_2, customScalarAdapters: w_2, value: OnePlayerMenuItemsQuery.Data) {
    writer.M1("component")
    b_2.b(i0_2(ContainerNavigationItemAdapter, true)).a(writer, customScalarAdapters, value.component)
  }
}
