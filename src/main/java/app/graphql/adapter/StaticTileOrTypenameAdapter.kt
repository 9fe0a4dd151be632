package app.graphql.adapter

import app.graphql.ComponentAdapter4
import app.graphql.StaticTileList
import app.queries.EpgPageChannelNavigationQuery.ChannelNavigation

/**
 * Reads a channel navigation. Its StaticTileList part is filled only when that fragment's type
 * condition matches __typename.
 */
public object StaticTileOrTypenameAdapter : qh.a_2<ChannelNavigation> {
  private val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun b(reader: uh.f_2, customScalarAdapters: qh.w_2):
      ChannelNavigation {
    var __typename: String? = null
    loop@ while (true) {
      when (reader.u1(RESPONSE_NAMES)) {
        0 -> __typename = qh.b_2.a.b(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    val typename = __typename
    // Every fragment condition is checked against __typename, so the read fails here rather than
    // guess the type.
    check(typename != null) { 
      "__typename was not found"
    }

    // check for fragment 'StaticTileList'
    var ___staticTileList: StaticTileList? = null
    if(qh.k_2.a(
      qh.k_2.c("StaticTileList"),
      customScalarAdapters.b,
      typename,
      customScalarAdapters.c
    )) {
      reader.i()
      // This stays null when the condition does not match, and the writer then emits only
      // __typename.
      ___staticTileList = ComponentAdapter4.read(reader, customScalarAdapters)
    }
    return ChannelNavigation(
      __typename = typename,
      staticTileList = ___staticTileList
    )
  }

  override fun a(
    writer: uh.g_2,
    customScalarAdapters: qh.w_2,
    value: ChannelNavigation
  ) {
    writer.M1("__typename")
    qh.b_2.a.a(writer, customScalarAdapters, value.__typename)
    // may need to add fragment 'StaticTileList'
    (value.staticTileList)?.let { ComponentAdapter4.write(writer,customScalarAdapters,it) }
  }
}
