/*
 * Maps the podcastEpisodeLink field of a podcast listen action between JSON and
 * OnPodcastEpisodeListenAction. The value is read and written through NullableStringAdapter, so a
 * JSON null and an absent key both give a null link.
 */
package app.graphql

import app.graphql.CarItem.OnPodcastEpisodeListenAction

import com.apollographql.apollo.api.Adapter as a_2
import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.CustomScalarAdapters as w_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2

object PodcastEpisodeLinkAdapter : a_2<OnPodcastEpisodeListenAction> {
    val RESPONSE_NAMES = listOf(
        "podcastEpisodeLink",
    )

    override fun fromJson(reader: f_2, customScalarAdapters: w_2): OnPodcastEpisodeListenAction {
        var podcastEpisodeLink: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // NullableStringAdapter accepts a JSON null and returns null for it.
                0 -> podcastEpisodeLink = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // No missing-field check is made, so an absent key simply gives a null podcastEpisodeLink.
        return OnPodcastEpisodeListenAction(podcastEpisodeLink)
    }

    override fun toJson(writer: g_2, customScalarAdapters: w_2, value: OnPodcastEpisodeListenAction) {
        // The key is always written, with a JSON null when the link is null.
        writer.name("podcastEpisodeLink")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.podcastEpisodeLink)
    }
}
