package app.graphql.adapter

import app.graphql.UnionFragmentAdapter
import app.graphql.VodPlaylistAdapter
import app.queries.OnePlayerDataQuery

object TypenameWithSectionsAdapter : qh.a_2<OnePlayerDataQuery.EpisodePlayer> {
    val TYPENAME_FIELD_NAMES = listOf<String>(
        "__typename",
    )

    override fun b(
        reader: uh.f_2,
        customScalarAdapters: qh.w_2
    ): OnePlayerDataQuery.EpisodePlayer {
        var typename: String? = null
        while (true) {
            when (reader.u1(TYPENAME_FIELD_NAMES)) {
                0 -> typename = qh.b_2.a.b(reader, customScalarAdapters)
                else -> break
            }
        }
        // Each fragment read gets its own reader.i() call; both fragments are read whatever the
        // typename.
        reader.i()
        val mf1 = UnionFragmentAdapter.fromJson(reader, customScalarAdapters)
        reader.i()
        val vpf1 = VodPlaylistAdapter.fromJson(reader, customScalarAdapters)
        // A missing __typename reaches av.f_2.Q only after both fragments have been read.
        return OnePlayerDataQuery.EpisodePlayer(
            typename = typename ?: av.f_2.Q(reader, "__typename"),
            mediaPlayer = mf1,
            vodPlaylist = vpf1
        )
    }

    override fun a(
        writer: uh.g_2,
        customScalarAdapters: qh.w_2,
        value: OnePlayerDataQuery.EpisodePlayer
    ) {
        writer.M1("__typename")
        qh.b_2.a.a(writer, customScalarAdapters, value.typename)
        // Fragment fields follow __typename in the same order as the reads: media player, then
        // playlist.
        UnionFragmentAdapter.toJson(writer, customScalarAdapters, value.mediaPlayer)
        VodPlaylistAdapter.toJson(writer, customScalarAdapters, value.vodPlaylist)
    }
}
