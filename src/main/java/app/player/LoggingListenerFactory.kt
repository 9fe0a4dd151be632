/*
 * Supplies listeners that write one verbose log line for most player events. create ignores its
 * arguments and takes a number from a process-wide AtomicInteger, so the first listener logs under
 * tag "VrtPlayer 1" and the next under "VrtPlayer 2". Each listener turns an event into a short
 * message and logs only when that message is not null.
 */
package app.player

import android.content.Context
import android.util.Log

import be.zaltator.player.core.Configuration

import java.util.concurrent.atomic.AtomicInteger

class LoggingListenerFactory : ListenerFactory {
    companion object {
        @JvmField
        val instanceCounter = AtomicInteger()
    }

    override fun create(ctx: Context?, player: Player2): EventListener? {
        return LoggingListener(instanceCounter.incrementAndGet())
    }

    inner class LoggingListener(val id: Int) : EventListener {
        override fun onEvent(event: PlayerEvent, configuration: Configuration) {
            // TimeUpdateEvent maps to null and is never logged. The playlist position is shown
            // 1-based, so currentIndex 0 of 5 tracks prints "PlaylistUpdate: 1/5". A volume of 40
            // while muted prints "VolumeChanged: 40% (but muted)". ActionEvent and
            // QualityChangeEvent always print the literal text "null".
            val msg = when (event) {
                is PlayerEvent.StateUpdatedEvent -> "StateUpdate ${event.state}"
                is PlayerEvent.MetaDataUpdatedEvent -> "MetaDataUpdated ${event.metaData}"
                is PlayerEvent.TimeUpdateEvent -> null
                is PlayerEvent.PlaylistUpdateEvent -> "PlaylistUpdate: ${event.currentIndex + 1}/${event.tracksCount}"
                is PlayerEvent.ErrorEvent -> "Error: ${event.error}"
                is PlayerEvent.MediaErrorEvent -> "Media playback error: ${event.exception}"
                is PlayerEvent.ActionEvent -> "Action: null"
                is PlayerEvent.AnalyticsEvent -> "Analytics: ${event.event}"
                is PlayerEvent.AdStartEvent -> "AdPlay with id ${event.adInfo.adId} (${event.adInfo.part}/${event.adInfo.partCount})"
                is PlayerEvent.AdEndEvent -> "AdEnded"
                is PlayerEvent.VolumeChangedEvent -> "VolumeChanged: ${event.volume}%${if (event.isMuted) " (but muted)" else ""}"
                is PlayerEvent.AdBreakStartEvent -> "Ad break started"
                is PlayerEvent.AdBreakEndEvent -> "Ad break ended"
                is PlayerEvent.AdLoadedEvent -> "Ad loaded"
                is PlayerEvent.AdSkipEvent -> "Ad skipped"
                is PlayerEvent.PresentationModeChangedEvent -> "Presentation mode changed to ${event.presentationMode}"
                is PlayerEvent.QualityChangeEvent -> "Quality changed: null"
                is PlayerEvent.AudioDescriptionStatusChangedEvent -> "Audio Description status changed: ${event.enabled}"
                is PlayerEvent.TextTrackStatusChangedEvent -> "Text Track status changed: ${event.enabled}"
                is PlayerEvent.AdErrorEvent2 -> "AdError: ${event.message}"
            }
            // Messages go out at verbose level under a tag that includes this listener's id.
            msg?.let { Log.v("VrtPlayer $id", it) }
        }
    }
}
