package app.graphql.adapter

import app.queries.OnLivestreamPageQuery

/**
 * The id is required and the player is optional. Unlike the fragment adapters, there is no second
 * read after the key loop.
 */
object PlayerCardAdapter {
  val playerFields = listOf("id","player")

  fun readPlayerCard(reader: uh.f_2, customScalarAdapters: qh.w_2): OnLivestreamPageQuery.OnLivestreamPage {
    var id: String? = null
    var player: OnLivestreamPageQuery.LivestreamPlayer? = null
    loop@ while (true) {
      when (reader.u1(playerFields)) {
        0 -> id = qh.b_2.a.b(reader, customScalarAdapters)
        // player stays null if the key is absent or null.
        1 -> player = qh.b_2.b(qh.i0_2(LivestreamPlayerAdapter, true)).b(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // A missing id fails the read with NullPointerException.
    if (id == null) { av.f_2.Q(reader, "id"); throw NullPointerException() }
    return OnLivestreamPageQuery.OnLivestreamPage(id, player)
  }

  /**
   * Writes keys in the same order as playerFields.
   */
  fun writePlayerCard(writer: uh.g_2, customScalarAdapters: qh.w_2, value: OnLivestreamPageQuery.OnLivestreamPage) {
    writer.M1("id"); qh.b_2.a.a(writer, customScalarAdapters, value.id)
    writer.M1("player"); qh.b_2.b(qh.i0_2(LivestreamPlayerAdapter, true)).a(writer, customScalarAdapters, value.player)
  }
}
