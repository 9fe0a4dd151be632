package app.graphql.adapter

import app.graphql.PlaylistAdapter2
import app.queries.OnePlayerAodPlaylistQuery.Player1
import qh.a_2
import qh.b_2
import qh.w_2
import uh.f_2
import uh.g_2

/**
 * Adapter for the `__typename` field of Player1.
 */
object ArticleTypenameAdapter : a_2<Player1> {
    /**
     * The loop breaks instead of returning, so the playlist fragment reads from the same reader
     * before Player1 is built.
     */
    override fun b(reader: f_2, customScalarAdapters: w_2): Player1 {
        var typename: String? = null
        while (true) {
            when (reader.u1(RESPONSE_KEYS)) {
                0 -> typename = b_2.a.b(reader, customScalarAdapters)
                else -> break
            }
        }
        reader.i()
        val aodPlaylist = PlaylistAdapter2.fromReader(reader, customScalarAdapters)
        return Player1(
            typename = typename ?: av.f_2.Q(reader, "__typename"),
            aodPlaylist = aodPlaylist
        )
    }

    /**
     * The playlist fields follow __typename and have no key of their own.
     */
    override fun a(writer: g_2, customScalarAdapters: w_2, value: Player1) {
        writer.M1("__typename")
        b_2.a.a(writer, customScalarAdapters, value.typename)
        PlaylistAdapter2.toWriter(writer, customScalarAdapters, value.aodPlaylist)
    }

    val RESPONSE_KEYS = listOf(
        "__typename"
    )
}
