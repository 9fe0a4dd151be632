package app.graphql.adapter

import app.queries.OnePlayerAodPlaylistQuery
import qh.a_2
import qh.b_2
import qh.i0_2
import qh.w_2
import uh.f_2
import uh.g_2

/**
 * OnPodcastEpisodePage carries one field, "player", handled by the wrapped
 * FragmentTypenameAdapter.
 */
object PlayerAdapter2 : a_2<OnePlayerAodPlaylistQuery.OnPodcastEpisodePage> {
    val responseNames = listOf(
        "player",
    )

    override fun b(reader: f_2, customScalarAdapters: w_2): OnePlayerAodPlaylistQuery.OnPodcastEpisodePage {
        var player: OnePlayerAodPlaylistQuery.Player2? = null

        // player stays null if index 0 never appears.
        while (true) {
            when (reader.u1(
                responseNames,
            )) {
                0 -> player = b_2.b(i0_2(FragmentTypenameAdapter, true)).b(
                    reader,
                    customScalarAdapters,
                )

                else -> break
            }
        }

        return OnePlayerAodPlaylistQuery.OnPodcastEpisodePage(
            player = player,
        )
    }

    override fun a(writer: g_2, customScalarAdapters: w_2, value: OnePlayerAodPlaylistQuery.OnPodcastEpisodePage) {
        writer.M1("player")
        // Uses the same wrapper as the read side. "player" is written even when null.
        b_2.b(i0_2(FragmentTypenameAdapter, true)).a(
            writer,
            customScalarAdapters,
            value.player,
        )
    }
}
