/*
 * Holds one car browsing item as a data class whose fields are all nullable, with small nested
 * types for its analytics context key-value pairs and for its action, which keeps a required
 * __typename beside one nullable field per listen-action kind.
 */
package app.graphql

import com.apollographql.apollo.api.*
import app.components.CarAudioType2
import app.components.CarItemContentType2

data class CarItem(
    val id: String?,
    val analytics: Analytics?,
    val audioType: CarAudioType2?,
    val imageUrl: String?,
    val mediaUri: String?,
    val title: String?,
    val subtitle: String?,
    val imageIcon: String?,
    val contentType: CarItemContentType2?,
    val channelCode: String?,
    val action: Action?
) : com.apollographql.apollo.api.Fragment.Data {

    /**
     * Only __typename is non-null here; each of the three on-fields is nullable and carries a
     * single link string.
     */
    data class Action(
        val __typename: String,
        val onPodcastEpisodeListenAction: OnPodcastEpisodeListenAction?,
        val onLiveListenAction: OnLiveListenAction?,
        val onRadioEpisodeListenAction: OnRadioEpisodeListenAction?,
    )

    data class Analytics(val context: List<Context>?, val title: String?)

    data class OnLiveListenAction(val livestreamPageLink: String?)

    data class OnPodcastEpisodeListenAction(val podcastEpisodeLink: String?)

    data class OnRadioEpisodeListenAction(val pageLink: String?)

    data class Context(val key: String?, val value: String?)
}
