/*
 * Converts the OnePlayerDataQuery Player model (imported as PodcastEpisodePlayer) by pairing a
 * required __typename with a mediaPlayer value. That value comes from CardAdapter, imported as
 * UnionFragmentAdapter. Both directions share one JSON object: this adapter handles __typename,
 * and CardAdapter works on the same reader or writer.
 */
package app.graphql.adapter

import app.graphql.CardAdapter as UnionFragmentAdapter
import app.queries.OnePlayerDataQuery.Player as PodcastEpisodePlayer
import com.apollographql.apollo.api.Adapter as a_2
import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.CustomScalarAdapters as w_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2

/**
 * Adapter for the `__typename` field of PodcastEpisodePlayer.
 */
object VideoTypenameAdapter : a_2<PodcastEpisodePlayer> {
    /**
     * The loop only collects __typename. On any other index it breaks, so UnionFragmentAdapter
     * reads the rest from this reader after reader.rewind().
     */
    override fun fromJson(reader: f_2, customScalarAdapters: w_2): PodcastEpisodePlayer {
        var typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_KEYS)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        reader.rewind()
        // mediaPlayer is read before typename is checked. A missing __typename therefore throws
        // through missingField only after CardAdapter has consumed the object.
        val mediaPlayer = UnionFragmentAdapter.fromJson(reader, customScalarAdapters)
        return PodcastEpisodePlayer(
            __typename = typename ?: com.apollographql.apollo.api.missingField(reader, "__typename"),
            mediaPlayer = mediaPlayer
        )
    }

    override fun toJson(writer: g_2, customScalarAdapters: w_2, value: PodcastEpisodePlayer) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // No nested object is opened here, so CardAdapter's fields are written beside __typename
        // in the object the caller began.
        UnionFragmentAdapter.toJson(writer, customScalarAdapters, value.mediaPlayer)
    }

    val RESPONSE_KEYS = listOf(
        "__typename"
    )
}
