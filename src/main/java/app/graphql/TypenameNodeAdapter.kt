package app.graphql

import qh.a_2
import qh.b_2
import qh.w_2
import uh.f_2
import uh.g_2

object TypenameNodeAdapter : a_2<ActionItem2> {
  override fun b(
    reader: f_2,
    customScalarAdapters: w_2,
  ): ActionItem2 {
    // Stays null without a __typename key; the fallback below then supplies it.
    var typename: String? = null
    // Only __typename is listed, so any result other than 0 ends the loop.
    while (reader.u1(RESPONSE_NAMES) == 0) {
      typename = b_2.a.b(reader, customScalarAdapters)
    }
    // rewind so the fragment is read from the same object
    reader.i()
    val data = ComponentAdapter3.fromJson(reader, customScalarAdapters)
    return ActionItem2(
      typename = typename ?: av.f_2.Q(reader, "__typename"),
      actionItem = data,
    )
  }

  override fun a(
    writer: g_2,
    customScalarAdapters: w_2,
    `value`: ActionItem2,
  ) {
    writer.M1("__typename")
    b_2.a.a(writer, customScalarAdapters, value.typename)
    ComponentAdapter3.responseNames.also {
      ComponentAdapter3.toJson(writer, customScalarAdapters, value.actionItem)
    }
  }

  val RESPONSE_NAMES: List<String> = listOf("__typename")
}
