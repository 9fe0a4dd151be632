package app.graphql.adapter

import app.queries.OnePlayerMetaDataQuery

object PlayerItemAdapter : qh.a_2<OnePlayerMetaDataQuery.OnPodcastEpisodePage> {
    /**
     * Positions here are the branch numbers in b, so 0 is id and 1 is player; reordering must be
     * mirrored there.
     */
    val FIELD_NAMES = listOf(
        "id", 
        "player"
    )
    
    override fun b(reader: uh.f_2, customScalarAdapters: qh.w_2): OnePlayerMetaDataQuery.OnPodcastEpisodePage {
        var id: String? = null
        var player: OnePlayerMetaDataQuery.PodcastEpisodePlayer? = null
        
        // Any other index ends the loop; a field read twice keeps the last value.
        loop@while (true) {
            when (reader.u1(FIELD_NAMES)) {
                0 -> {
                    id = qh.b_2.a.b(reader, customScalarAdapters)
                }
                1 -> {
                    // Unlike id, a missing player is passed on as null.
                    player = qh.b_2.b(qh.i0_2(ContentFragmentAdapter, true)).b(reader, customScalarAdapters)
                }
                else -> break@loop
            }
        }
        
        // A missing "id" field is reported by the reader and aborts parsing
        return OnePlayerMetaDataQuery.OnPodcastEpisodePage(
            id ?: av.f_2.Q(reader, "id"),
            player
        )
    }

    /**
     * Writes id before player, matching FIELD_NAMES.
     */
    override fun a(writer: uh.g_2, customScalarAdapters: qh.w_2, value: OnePlayerMetaDataQuery.OnPodcastEpisodePage) {
        writer.M1("id")
        qh.b_2.a.a(writer, customScalarAdapters, value.id)
        
        writer.M1("player")
        qh.b_2.b(qh.i0_2(ContentFragmentAdapter, true)).a(writer, customScalarAdapters, value.player)
    }
}
