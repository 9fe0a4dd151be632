package app.graphql.adapter

import app.graphql.ActionItem2
import app.graphql.ComponentAdapter3
import app.queries.SetListDeleteActionItemMutation.SetListDeleteActionItem

/**
 * Builds a SetListDeleteActionItem from a __typename and an ActionItem2 fragment that share one
 * JSON object. The reading method runs the typename loop first, then hands the same reader to
 * ComponentAdapter3, whatever the typename is. The writing method passes one writer first to the
 * typename steps and then to ComponentAdapter3.toJson.
 */
public object TypenameMenuAdapter : qh.a_2<SetListDeleteActionItem> {
  private val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun b(reader: uh.f_2, customScalarAdapters: qh.w_2):
      SetListDeleteActionItem {
    var __typename: String? = null
    loop@ while (true) {
      when (reader.u1(RESPONSE_NAMES)) {
        0 -> __typename = qh.b_2.a.b(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    // fragment fields are read from the same object
    reader.i()
    var _actionItem: ActionItem2 = ComponentAdapter3.fromJson(reader,customScalarAdapters)
    var actionItem = _actionItem
    // The fallback for an absent __typename runs only after ComponentAdapter3 has returned, so any
    // error from the fragment read is raised first.
    val typename = __typename ?: av.f_2.Q(reader, "__typename")
    return SetListDeleteActionItem(
      __typename = typename,
      actionItem = actionItem
    )
  }

  override fun a(
    writer: uh.g_2,
    customScalarAdapters: qh.w_2,
    value: SetListDeleteActionItem
  ) {
    writer.M1("__typename")
    qh.b_2.a.a(writer, customScalarAdapters, value.__typename)
    // fragment fields are written into the same object
    ComponentAdapter3.toJson(writer,customScalarAdapters, value.actionItem)
  }
}
