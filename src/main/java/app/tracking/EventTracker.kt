package app.tracking

import be.zaltator.eba.schemas.MediaBufferEnd
import be.zaltator.eba.schemas.MediaError
import be.zaltator.eba.schemas.MediaSessionEnd
import be.zaltator.eba.schemas.MediaSessionStart
import com.snowplowanalytics.snowplow.controller.TrackerController
import com.snowplowanalytics.snowplow.event.SelfDescribing
import com.snowplowanalytics.snowplow.event.SelfDescribingJson

/**
 * Sends EBA events (the media ones with the session, content, player and page contexts the
 * player analytics gives them) to the Snowplow tracker: each event goes with its contexts, after every
 * [ContextPlugin] has added its own. [enabled] tells whether this install is sampled in (about 1%):
 * the player analytics sends its quality events (buffer start, quality change) only then.
 */
class EventTracker(
    private val tracker: TrackerController,
    private val plugins: List<ContextPlugin>,
    val enabled: Boolean
) {

    fun send(event: Event, contexts: List<Event> = emptyList()) {
        val payload = plugins.fold(PayloadHolder(contexts)) { chain, plugin -> plugin.transform(chain) }
        tracker.track(
            SelfDescribing(event.schema, event.toMap())
                .entities(payload.value.map { SelfDescribingJson(it.schema, it.toMap()) })
        )
    }

    fun sendSessionStart(
        mediaSession: Event,
        contentMedia: Event?,
        contentProgram: Event?,
        contentSeason: Event?,
        contentEpisode: Event?,
        player: Event,
        page: Event?,
        playerState: Event
    ) = send(
        MediaSessionStart(),
        listOfNotNull(mediaSession, contentMedia, contentProgram, contentSeason, contentEpisode, player, page, playerState)
    )

    fun sendSessionEnd(mediaSession: Event, playerState: Event) =
        send(MediaSessionEnd(), listOf(mediaSession, playerState))

    fun sendBufferEnd(mediaSession: Event, playerState: Event, mediaQoe: Event) =
        send(MediaBufferEnd(), listOf(mediaSession, playerState, mediaQoe))

    fun sendError(
        contentMedia: Event?,
        error: Event,
        mediaSession: Event,
        mediaQoe: Event,
        playerState: Event,
        player: Event
    ) = send(MediaError(), listOfNotNull(contentMedia, error, mediaSession, mediaQoe, playerState, player))
}
