/*
 * Maps a PodcastEpisode object to and from JSON holding one required string, id. fromJson loops
 * over the keys with selectName and builds the model once no listed key is matched; toJson writes
 * the single pair back.
 */
package app.graphql.adapter

import app.queries.OnePlayerDataQuery.PodcastEpisode
import com.apollographql.apollo.api.Adapter as a_2
import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.CustomScalarAdapters as w_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2

/**
 * Adapter for the `id` field of PodcastEpisode.
 */
object IdAdapter : a_2<PodcastEpisode> {
    override fun fromJson(reader: f_2, customScalarAdapters: w_2): PodcastEpisode {
        var id: String? = null
        while (true) {
            // Any result other than 0 builds the model. If id was never seen, missingField throws
            // instead.
            when (reader.selectName(RESPONSE_KEYS)) {
                // A repeated id key overwrites the earlier value, so the last one wins.
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> return PodcastEpisode(
                    id = id ?: com.apollographql.apollo.api.missingField(reader, "id")
                )
            }
        }
    }

    override fun toJson(writer: g_2, customScalarAdapters: w_2, value: PodcastEpisode) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }

    val RESPONSE_KEYS = listOf(
        "id"
    )
}
