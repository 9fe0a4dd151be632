package app.graphql.adapter

import app.graphql.PlaylistAdapter2
import app.queries.OnePlayerAodPlaylistQuery.Player2
import qh.a_2
import qh.b_2
import qh.w_2
import uh.f_2
import uh.g_2

/**
 * Adapter for the `__typename` field of Player2.
 */
object FragmentTypenameAdapter : a_2<Player2> {
    /**
     * Only __typename is matched by key. The loop breaks so PlaylistAdapter2 reads the remaining
     * fields from the same reader after reader.i().
     */
    override fun b(reader: f_2, customScalarAdapters: w_2): Player2 {
        var typename: String? = null
        while (true) {
            when (reader.u1(RESPONSE_KEYS)) {
                0 -> typename = b_2.a.b(reader, customScalarAdapters)
                else -> break
            }
        }
        reader.i()
        val aodPlaylist = PlaylistAdapter2.fromReader(reader, customScalarAdapters)
        return Player2(
            typename = typename ?: av.f_2.Q(reader, "__typename"),
            aodPlaylist = aodPlaylist
        )
    }

    /**
     * aodPlaylist fields are written flat after __typename, without a key of their own.
     */
    override fun a(writer: g_2, customScalarAdapters: w_2, value: Player2) {
        writer.M1("__typename")
        b_2.a.a(writer, customScalarAdapters, value.typename)
        PlaylistAdapter2.toWriter(writer, customScalarAdapters, value.aodPlaylist)
    }

    val RESPONSE_KEYS = listOf(
        "__typename"
    )
}
