package app.graphql.adapter

import app.queries.OnePlayerAodPlaylistQuery
import qh.a_2
import qh.b_2
import qh.i0_2
import qh.w_2
import uh.f_2
import uh.g_2

/**
 * Top-level data for OnePlayerAodPlaylistQuery, with the single field "page".
 */
object SectionPageAdapter : a_2<OnePlayerAodPlaylistQuery.Data> {
    val responseNames = listOf(
        "page",
    )

    override fun b(reader: f_2, customScalarAdapters: w_2): OnePlayerAodPlaylistQuery.Data {
        var page: OnePlayerAodPlaylistQuery.Page2? = null

        // page stays null when the reader never yields index 0.
        while (true) {
            when (reader.u1(
                responseNames,
            )) {
                0 -> page = b_2.b(i0_2(PodcastOrRadioPageAdapter, true)).b(
                    reader,
                    customScalarAdapters,
                )

                else -> break
            }
        }

        return OnePlayerAodPlaylistQuery.Data(
            page = page,
        )
    }

    override fun a(writer: g_2, customScalarAdapters: w_2, value: OnePlayerAodPlaylistQuery.Data) {
        writer.M1("page")
        // Same wrapped PodcastOrRadioPageAdapter as the read side. The key is written even when
        // page is null.
        b_2.b(i0_2(PodcastOrRadioPageAdapter, true)).a(
            writer,
            customScalarAdapters,
            value.page,
        )
    }
}
