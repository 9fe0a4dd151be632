package app.graphql.adapter

import app.queries.OnePlayerDataQuery.PodcastEpisode
import qh.a_2
import qh.b_2
import qh.w_2
import uh.f_2
import uh.g_2

/**
 * Adapter for the `id` field of PodcastEpisode.
 */
object IdAdapter : a_2<PodcastEpisode> {
    /**
     * id is required. If the key never appears, its name goes to av.f_2.Q instead of building a
     * PodcastEpisode with null.
     */
    override fun b(reader: f_2, customScalarAdapters: w_2): PodcastEpisode {
        var id: String? = null
        while (true) {
            when (reader.u1(RESPONSE_KEYS)) {
                0 -> id = b_2.a.b(reader, customScalarAdapters)
                else -> return PodcastEpisode(
                    id = id ?: av.f_2.Q(reader, "id")
                )
            }
        }
    }

    override fun a(writer: g_2, customScalarAdapters: w_2, value: PodcastEpisode) {
        writer.M1("id")
        b_2.a.a(writer, customScalarAdapters, value.id)
    }

    val RESPONSE_KEYS = listOf(
        "id"
    )
}
