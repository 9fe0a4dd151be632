/*
 * Writes player events to the Android verbose log, with one logger per player. Each call to create
 * returns a PlayerMediaLogger whose id comes from a counter shared by all MediaLogger instances,
 * and that id goes into the log tag. handle turns each event kind into a short text and logs it
 * under that tag; time updates can be left out.
 */
package be.zaltator.player.core

import android.content.Context
import android.util.Log
import java.util.concurrent.atomic.AtomicInteger

/**
 * includeTimeUpdates is read by every PlayerMediaLogger this factory creates, which is why that
 * class is inner.
 */
class MediaLogger(
    private val includeTimeUpdates: Boolean = true,
) : EventHandlerFactory {
    override fun create(
        context: Context,
        player: VrtPlayerController
    ): EventHandler {
        // The counter starts at 0 and incrementAndGet returns the new value, so the first logger
        // gets id 1 and the next gets id 2, even when created from different threads.
        return PlayerMediaLogger(idCreator.incrementAndGet())
    }

    inner class PlayerMediaLogger(val id: Int) : EventHandler {
        override fun handle(
            event: VrtPlayerEvent,
            configuration: Configuration
        ) {
            // Because this when is used as a value and has no else branch, it must cover every
            // event kind, so adding a kind means adding a line here.
            val message = when (event) {
                is VrtPlayerEvent.StateUpdated -> "StateUpdate ${event.state}"
                is VrtPlayerEvent.MetaDataUpdated -> "MetaDataUpdated ${event.metaData}"
                is VrtPlayerEvent.TimeUpdate -> if (!includeTimeUpdates) null else "TimeUpdate: ${event.currentTime}s/${event.duration}s"
                is VrtPlayerEvent.PlaylistUpdate -> "PlaylistUpdate: ${event.currentIndex + 1}/${event.tracksCount}"
                is VrtPlayerEvent.Error -> "Error: ${event.error}"
                is VrtPlayerEvent.MediaError -> "Media playback error: ${event.exception}"
                is VrtPlayerEvent.Action -> "Action: ${event.action}"
                is VrtPlayerEvent.Analytics -> "Analytics: ${event.event}"
                is VrtPlayerEvent.AdStart -> "AdPlay with id ${event.adInfo.adId} (${event.adInfo.part}/${event.adInfo.partCount})"
                is VrtPlayerEvent.AdEnd -> "AdEnded"
                is VrtPlayerEvent.SourceChanged -> "SourceChanged"
                is VrtPlayerEvent.DurationChanged -> "DurationChanged"
                is VrtPlayerEvent.VolumeChanged -> "VolumeChanged: ${event.volume}%${if (event.isMuted) " (but muted)" else ""}"
                is VrtPlayerEvent.AdBreakStart -> "Ad break started"
                is VrtPlayerEvent.AdBreakEnd -> "Ad break ended"
                is VrtPlayerEvent.AdLoaded -> "Ad loaded"
                is VrtPlayerEvent.AdSkip -> "Ad skipped"
                is VrtPlayerEvent.AdError -> "AdError: ${event.message}"
                is VrtPlayerEvent.PresentationModeChanged -> "Presentation mode changed to ${event.presentationMode}"
                is VrtPlayerEvent.TextTrackVisibilityChanged -> "Text track visibility changed to ${event.visible}"
                VrtPlayerEvent.WillEnterPiP -> "Will enter PiP"
                VrtPlayerEvent.WillExitPiP -> "Will exit PiP"
                is VrtPlayerEvent.QualityChange -> "Quality changed: ${event.description}"
                is VrtPlayerEvent.AudioDescriptionStatusChanged -> "Audio Description status changed: ${event.enabled}"
            }
            message?.let { Log.v("VrtPlayer $id", it) }
        }

        override fun dispose() {
            super.dispose()
        }
    }

    companion object {
        /**
         * The counter is shared by all MediaLogger instances, so ids keep counting up across
         * factories.
         */
        val idCreator = AtomicInteger()
    }
}
