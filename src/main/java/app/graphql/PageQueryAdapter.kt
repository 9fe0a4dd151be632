package app.graphql

object PageQueryAdapter : qh.a_2<StoryTile.OnLinkAction> {
  val FIELD_NAMES: List<String> = listOf("page")

  override fun b(reader: uh.f_2, customScalarAdapters: qh.w_2):
      StoryTile.OnLinkAction {
    var page: StoryTile.Page2? = null

    while (true) {
      when (reader.u1(FIELD_NAMES)) {
        // a uses the same qh.b_2.b(qh.i0_2(StoryPageWrapperAdapter, true)) wrapping, so reading
        // and writing stay symmetric; page stays null when absent.
        0 -> page = qh.b_2.b(qh.i0_2(StoryPageWrapperAdapter, true)).b(reader, customScalarAdapters)
        else -> break
      }
    }

    return StoryTile.OnLinkAction(
      page = page
    )
  }

  override fun a(
    writer: uh.g_2,
    customScalarAdapters: qh.w_2,
    `value`: StoryTile.OnLinkAction,
  ) {
    writer.M1("page")
    qh.b_2.b(qh.i0_2(StoryPageWrapperAdapter, true)).a(writer, customScalarAdapters, value.page)
  }
}
