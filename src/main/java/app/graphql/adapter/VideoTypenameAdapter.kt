package app.graphql.adapter

import app.graphql.UnionFragmentAdapter
import app.queries.OnePlayerDataQuery.PodcastEpisodePlayer
import qh.a_2
import qh.b_2
import qh.w_2
import uh.f_2
import uh.g_2

/**
 * Adapter for the `__typename` field of PodcastEpisodePlayer.
 */
object VideoTypenameAdapter : a_2<PodcastEpisodePlayer> {
    /**
     * The loop only collects __typename. On any other index it breaks, so UnionFragmentAdapter
     * reads the rest from this reader after reader.i().
     */
    override fun b(reader: f_2, customScalarAdapters: w_2): PodcastEpisodePlayer {
        var typename: String? = null
        while (true) {
            when (reader.u1(RESPONSE_KEYS)) {
                0 -> typename = b_2.a.b(reader, customScalarAdapters)
                else -> break
            }
        }
        reader.i()
        val mediaPlayer = UnionFragmentAdapter.fromJson(reader, customScalarAdapters)
        return PodcastEpisodePlayer(
            typename = typename ?: av.f_2.Q(reader, "__typename"),
            mediaPlayer = mediaPlayer
        )
    }

    /**
     * mediaPlayer is written flat after __typename with no field name, mirroring how b reads it.
     */
    override fun a(writer: g_2, customScalarAdapters: w_2, value: PodcastEpisodePlayer) {
        writer.M1("__typename")
        b_2.a.a(writer, customScalarAdapters, value.typename)
        UnionFragmentAdapter.toJson(writer, customScalarAdapters, value.mediaPlayer)
    }

    val RESPONSE_KEYS = listOf(
        "__typename"
    )
}
