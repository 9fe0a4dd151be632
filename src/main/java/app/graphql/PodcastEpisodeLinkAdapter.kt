package app.graphql

import qh.a_2
import qh.b_2
import qh.w_2
import uh.f_2
import uh.g_2

object PodcastEpisodeLinkAdapter : a_2<OnPodcastEpisodeListenAction> {
    val RESPONSE_NAMES = listOf(
        "podcastEpisodeLink",
    )

    /**
     * Only podcastEpisodeLink is matched; any other index ends the loop, so an absent link stays
     * null.
     */
    override fun b(reader: f_2, customScalarAdapters: w_2): OnPodcastEpisodeListenAction {
        var podcastEpisodeLink: String? = null
        while (true) {
            when (reader.u1(RESPONSE_NAMES)) {
                0 -> podcastEpisodeLink = b_2.f.b(reader, customScalarAdapters)
                else -> break
            }
        }

        return OnPodcastEpisodeListenAction(podcastEpisodeLink)
    }

    /**
     * A null link is still written under its field name.
     */
    override fun a(writer: g_2, customScalarAdapters: w_2, value: OnPodcastEpisodeListenAction) {
        writer.M1("podcastEpisodeLink")
        b_2.f.a(writer, customScalarAdapters, value.podcastEpisodeLink)
    }
}
