package app.graphql.adapter

import app.queries.OnePlayerDataQuery
import app.queries.OnePlayerDataQuery.AudioLivestreamPage
import app.queries.OnePlayerDataQuery.AudioLivestreamPlayer
import app.queries.OnePlayerDataQuery.MenuAudioLivestream

public object ChannelAdapter {
  internal val RESPONSE_FIELDS: List<String> = listOf(
    "id",
    "brand",
    "title",
    "linkTemplate",
    "player",
    "livestream",
    "menu",
  )

  /**
   * Reads an AudioLivestreamPage. Only id and linkTemplate are required, and every other field may
   * be missing or null.
   */
  public fun readFrom(reader: uh.f_2, customScalarAdapters: qh.w_2):
      AudioLivestreamPage {
    var id: String? = null
    var brand: String? = null
    var title: String? = null
    var linkTemplate: String? = null
    var player: AudioLivestreamPlayer? = null
    var livestream: OnePlayerDataQuery.LivestreamRef? = null
    var menu: MenuAudioLivestream? = null
    loop@ while (true) {
      // Each index is a position in RESPONSE_FIELDS, so reordering that list needs the same change
      // in these branches.
      when (reader.u1(RESPONSE_FIELDS)) {
        0 -> id = qh.b_2.a.b(reader, customScalarAdapters)
        1 -> brand = qh.b_2.f.b(reader,customScalarAdapters)
        2 -> title = qh.b_2.f.b(reader,customScalarAdapters)
        3 -> linkTemplate = qh.b_2.a.b(reader,customScalarAdapters)
        4 -> player = qh.b_2.b(qh.i0_2(NavigationActionItemAdapter,true)).b(reader,customScalarAdapters)
        // Here livestream passes false, where player and menu pass true. The writer passes the
        // same flag for each field.
        5 -> livestream = qh.b_2.b(qh.i0_2(IdAdapter2,false)).b(reader,customScalarAdapters)
        6 -> menu = qh.b_2.b(qh.i0_2(OptionAdapter,true)).b(reader,customScalarAdapters)
        else -> break@loop
      }
    }
    return AudioLivestreamPage(
      id = id ?: av.f_2.Q(reader, "id"),
      brand = brand,
      title = title,
      linkTemplate = linkTemplate ?: av.f_2.Q(reader, "linkTemplate"),
      player = player,
      livestream = livestream,
      menu = menu
    )
  }

  /**
   * Every field name is written each time, in RESPONSE_FIELDS order, whatever its value.
   */
  public fun writeTo(writer: uh.g_2, customScalarAdapters: qh.w_2, value: AudioLivestreamPage) {
    writer.M1("id")
    qh.b_2.a.a(writer, customScalarAdapters, value.id)
    writer.M1("brand")
    qh.b_2.f.a(writer, customScalarAdapters, value.brand)
    writer.M1("title")
    qh.b_2.f.a(writer,customScalarAdapters, value.title)
    writer.M1("linkTemplate")
    qh.b_2.a.a(writer, customScalarAdapters, value.linkTemplate)
    writer.M1("player")
    qh.b_2.b(qh.i0_2(NavigationActionItemAdapter, true)).a(writer, customScalarAdapters,
        value.player)
    writer.M1("livestream")
    qh.b_2.b(qh.i0_2(IdAdapter2, false)).a(writer,customScalarAdapters,
        value.livestream)
    writer.M1("menu")
    qh.b_2.b(qh.i0_2(OptionAdapter, true)).a(writer,customScalarAdapters,
        value.menu)
  }
}
