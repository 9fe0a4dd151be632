package app.graphql.adapter

import app.queries.OnePlayerAodPlaylistQuery

/**
 * Not a qh.a_2; PodcastOrRadioPageAdapter calls fromJson and toJson directly for the
 * RadioFragmentPage fragment.
 */
object PlayerAdapter3 {
    val PLAYER_FIELD_NAMES = listOf<String>(
        "player",
    )

    fun fromJson(
        reader: uh.f_2,
        customScalarAdapters: qh.w_2
    ): OnePlayerAodPlaylistQuery.OnRadioFragmentPage {
        var player: OnePlayerAodPlaylistQuery.Player1? = null
        while (true) {
            when (reader.u1(PLAYER_FIELD_NAMES)) {
                0 -> player = qh.b_2.b(qh.i0_2(PlayerAdapter2, true))
                .b(reader, customScalarAdapters)
                else -> break
            }
        }
        // player is nullable, so an absent or empty field list yields a page with player = null.
        return OnePlayerAodPlaylistQuery.OnRadioFragmentPage(
            player = player
        )
    }

    fun toJson(
        writer: uh.g_2,
        customScalarAdapters: qh.w_2,
        value: OnePlayerAodPlaylistQuery.OnRadioFragmentPage
    ) {
        writer.M1("player")
        qh.b_2.b(qh.i0_2(PlayerAdapter2, true)).a(writer, customScalarAdapters, value.player)
    }
}
