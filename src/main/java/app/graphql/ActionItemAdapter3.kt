/*
 * Converts Banner.BannerActionItem to and from JSON: writing handles the typename and then hands
 * actionItem to ComponentAdapter3.toJson; reading loops over TYPENAME_KEYS for the typename, then
 * ComponentAdapter3.fromJson builds actionItem from that same object.
 */
package app.graphql

object ActionItemAdapter3 : qh.a_2<Banner.BannerActionItem> {
  val TYPENAME_KEYS = listOf("__typename")
  override fun a(writer: uh.g_2, customScalarAdapters: qh.w_2, value: Banner.BannerActionItem) {
    writer.M1("__typename")
    qh.b_2.a.a(writer, customScalarAdapters, value.typename)
    ComponentAdapter3.toJson(writer, customScalarAdapters, value.actionItem)
  }

  override fun b(reader: uh.f_2, customScalarAdapters: qh.w_2): Banner.BannerActionItem {
    var typename: String? = null
    while (true) {
      // A result of 0 stores the typename; any other result ends the loop.
      when (reader.u1(TYPENAME_KEYS)) {
        0 -> typename = qh.b_2.a.b(reader, customScalarAdapters)
        else -> break
      }
    }
    // rewind so the fragment fields are read from the start of the object
    reader.i()
    val actionItem = ComponentAdapter3.fromJson(reader, customScalarAdapters)
    return Banner.BannerActionItem(
      typename = typename ?: av.f_2.Q(reader, "__typename"),
      actionItem = actionItem
    )
  }
}
