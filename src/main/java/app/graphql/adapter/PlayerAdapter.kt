package app.graphql.adapter

import app.queries.OnePlayerMetaDataQuery.OnRadioEpisodePage
import app.queries.OnePlayerMetaDataQuery.RadioEpisodePlayer

public object PlayerAdapter {
  internal val RESPONSE_FIELDS: List<String> = listOf(
    "id",
    "player",
  )

  /**
   * Reads the fields of a RadioEpisodePage. The id is required, and player may be missing or null.
   */
  public fun readFrom(reader: uh.f_2, customScalarAdapters: qh.w_2):
      OnRadioEpisodePage {
    var id: String? = null
    var player: RadioEpisodePlayer? = null
    loop@ while (true) {
      when (reader.u1(RESPONSE_FIELDS)) {
        0 -> id = qh.b_2.a.b(reader, customScalarAdapters)
        1 -> player = qh.b_2.b(qh.i0_2(TypedFragmentAdapter, true)).b(reader,customScalarAdapters)
        else -> break@loop
      }
    }
    // A missing id goes to av.f_2.Q with its field name instead of being left null.
    return OnRadioEpisodePage(
      id = id ?: av.f_2.Q(reader, "id"),
      player = player
    )
  }

  public fun writeTo(writer: uh.g_2, customScalarAdapters: qh.w_2, value: OnRadioEpisodePage) {
    writer.M1("id")
    qh.b_2.a.a(writer, customScalarAdapters, value.id)
    writer.M1("player")
    // This is wrapped exactly as in readFrom, so the written and read shapes of player stay in
    // step.
    qh.b_2.b(qh.i0_2(TypedFragmentAdapter, true)).a(writer,customScalarAdapters, value.player)
  }
}
