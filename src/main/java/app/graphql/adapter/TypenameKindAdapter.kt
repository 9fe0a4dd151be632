package app.graphql.adapter

import app.graphql.ItemCollectionAdapter
import app.graphql.OnePlayerMenu2
import app.queries.OnePlayerDataQuery.MenuPodcastEpisode

/**
 * Builds a MenuPodcastEpisode from a __typename and a OnePlayerMenu2 fragment that share one JSON
 * object. The reading method runs the typename loop first, then hands the same reader to
 * ItemCollectionAdapter, whatever the typename is. The writing method passes one writer first to
 * the typename steps and then to ItemCollectionAdapter.toJson.
 */
public object TypenameKindAdapter : qh.a_2<MenuPodcastEpisode> {
  private val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun b(reader: uh.f_2, customScalarAdapters: qh.w_2):
      MenuPodcastEpisode {
    var __typename: String? = null
    loop@ while (true) {
      when (reader.u1(RESPONSE_NAMES)) {
        0 -> __typename = qh.b_2.a.b(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    // fragment fields are read from the same object
    reader.i()
    var _onePlayerMenu: OnePlayerMenu2 = ItemCollectionAdapter.fromJson(reader,customScalarAdapters)
    var onePlayerMenu = _onePlayerMenu
    // The fallback for an absent __typename runs only after ItemCollectionAdapter has returned, so
    // any error from the fragment read is raised first.
    val typename = __typename ?: av.f_2.Q(reader, "__typename")
    return MenuPodcastEpisode(
      __typename = typename,
      onePlayerMenu = onePlayerMenu
    )
  }

  override fun a(
    writer: uh.g_2,
    customScalarAdapters: qh.w_2,
    value: MenuPodcastEpisode
  ) {
    writer.M1("__typename")
    qh.b_2.a.a(writer, customScalarAdapters, value.__typename)
    // fragment fields are written into the same object
    ItemCollectionAdapter.toJson(writer,customScalarAdapters, value.onePlayerMenu)
  }
}
