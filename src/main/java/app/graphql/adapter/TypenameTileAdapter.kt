package app.graphql.adapter

import app.graphql.ActionButton
import app.graphql.ActionButtonAdapter
import app.queries.NavigationQuery.Content1

public object TypenameTileAdapter : qh.a_2<Content1> {
  private val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun b(reader: uh.f_2, customScalarAdapters: qh.w_2): Content1 {
    var __typename: String? = null
    loop@ while (true) {
      when (reader.u1(RESPONSE_NAMES)) {
        0 -> __typename = qh.b_2.a.b(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    // fragment fields are read from the same object
    reader.i()
    // The fragment is read for every typename, so navigationActionItemFragment is never null.
    var _navigationActionItemFragment: ActionButton = ActionButtonAdapter.read(reader,customScalarAdapters)
    var navigationActionItemFragment = _navigationActionItemFragment
    // A missing __typename is handled only here, after the fragment read has finished.
    val typename = __typename ?: av.f_2.Q(reader, "__typename")
    return Content1(
      __typename = typename,
      navigationActionItemFragment = navigationActionItemFragment
    )
  }

  override fun a(
    writer: uh.g_2,
    customScalarAdapters: qh.w_2,
    value: Content1
  ) {
    // This matches the read: __typename comes first, then the ActionButtonAdapter fields in the
    // same object.
    writer.M1("__typename")
    qh.b_2.a.a(writer, customScalarAdapters, value.__typename)
    // fragment fields are written into the same object
    ActionButtonAdapter.write(writer,customScalarAdapters, value.navigationActionItemFragment)
  }
}
