package app.graphql

object ActionTileAdapter : qh.a_2<StoryTile> {
  val RESPONSE_KEYS = listOf("title", "action", "actionItems")
  override fun b(reader: uh.f_2, customScalarAdapters: qh.w_2): StoryTile {
    var title: String? = null
    var action: StoryTile.TileAction? = null
    var actionItems: List<TitleAction>? = null
    while (true) {
      when (reader.u1(RESPONSE_KEYS)) {
        0 -> title = qh.b_2.f.b(reader, customScalarAdapters)
        // action passes true and actionItems false to the same wrapper; the writer below uses the
        // same flags, and both sides must keep them equal.
        1 -> action = qh.b_2.b(qh.i0_2(LinkActionableAdapter, true)).b(reader, customScalarAdapters)
        2 -> actionItems = qh.b_2.b(qh.b_2.a(qh.i0_2(TitleActionAdapter, false))).b(reader, customScalarAdapters)
        else -> break
      }
    }
    return StoryTile(
      title = title,
      action = action,
      actionItems = actionItems,
    )
  }
  /**
   * Every key name is emitted, whatever its value, in RESPONSE_KEYS order.
   */
  override fun a(writer: uh.g_2, customScalarAdapters: qh.w_2, value: StoryTile) {
    writer.M1("title")
    qh.b_2.f.a(writer, customScalarAdapters, value.title)
    writer.M1("action")
    qh.b_2.b(qh.i0_2(LinkActionableAdapter, true)).a(writer, customScalarAdapters, value.action)
    writer.M1("actionItems")
    qh.b_2.b(qh.b_2.a(qh.i0_2(TitleActionAdapter, false))).a(writer, customScalarAdapters, value.actionItems)
  }
}
