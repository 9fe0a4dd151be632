/*
 * Turns the player state of a cast session into the shared OnePlayer item state, or starts the
 * tracking helper once, depending on the kind passed in. As a Runnable it does all its work in one
 * run call on whatever thread runs it. Kind 0 reads position, duration, play state, media type and
 * id from the cast controller that OnePlayerManager holds, maps them to a PlayerState2 and hands
 * them to OnePlayerManager.updateItem. Any other kind releases TrackingHelper if its started flag
 * is still false, and reports any failure to CrashGuard.
 */
package app.playback3

import app.cast.PlayerState2 as CastPlayerState
import app.crash.CrashGuard
import app.playback3.OnePlayerManager.isCastActive
import app.playback3.OnePlayerManager.updateItem
import app.playback3.OnePlayerManager.vrtCastContext
import app.player.PlayerState2
import app.tracking.TrackingHelper
import casting.model.MediaType2
import com.google.android.gms.cast.MediaStatus
import kotlin.time.Duration
import kotlin.time.DurationUnit

class NotificationTrackingDataAdapter(
    val kind: Int,
) : Runnable {
    override fun run() {
        when (kind) {
            // Kind 0 does nothing while no cast session is active, so the item state keeps its
            // last value.
            0 -> if (isCastActive) {
                val isBuffering = vrtCastContext.isLoading()
                val isLive = vrtCastContext.remoteMediaClient?.isLiveStream == true
                // The position is taken as a Double in seconds, so 1500 ms becomes 1.5; only the
                // Paused branch below uses it.
                val newPosition = vrtCastContext.getCurrentPosition()
                    .toDouble(DurationUnit.SECONDS)
                // Without a remote media client the duration is unknown.
                val duration = (
                    if (vrtCastContext.remoteMediaClient == null) {
                        Duration.ZERO
                    } else {
                        vrtCastContext
                            .progressView
                            .value
                            .duration
                    }
                    ).toDouble(DurationUnit.SECONDS)
                val isPlaying = vrtCastContext.playbackStateView.value

                val castMediaType = vrtCastContext.statusView.value
                    ?.mediaInfo
                    ?.mediaType
                val productSpecificId = vrtCastContext.statusView.value
                    ?.mediaInfo
                    ?.productSpecificId
                // Without a product-specific id there is no item to report, so nothing is updated.
                if (productSpecificId != null) {
                    val playerState = vrtCastContext
                        .remoteMediaClient
                        ?.mediaStatus
                        ?.playerState

                    // Media that was canceled on the receiver is not reported.
                    if (playerState == MediaStatus.PLAYER_STATE_IDLE &&
                        vrtCastContext.remoteMediaClient?.idleReason == MediaStatus.IDLE_REASON_CANCELED
                    ) return

                    // Loading maps to Idle, and every other cast state maps to Unavailable, which
                    // updateItem turns into a null item state.
                    val state = when (isPlaying) {
                        CastPlayerState.Playing -> PlayerState2.Play(duration, isLive, isBuffering, null)
                        CastPlayerState.Paused -> PlayerState2.Pause(newPosition, duration, isBuffering)
                        CastPlayerState.Buffering -> PlayerState2.Buffering(null)
                        CastPlayerState.Loading -> PlayerState2.Idle

                        else -> PlayerState2.Unavailable
                    }

                    // A missing media type is treated as video.
                    val mediaType = when (castMediaType) {
                        MediaType2.Video, null -> OnePlayer.MediaType.Video
                        MediaType2.Audio -> OnePlayer.MediaType.Audio
                    }

                    // The speed is always reported as 1, whatever rate the receiver plays at.
                    updateItem(
                        sourceId = productSpecificId,
                        playerState = state,
                        isAdPlaying = isBuffering,
                        speed = 1f,
                        playbackSource = OnePlayer.PlaybackSource.Chromecast(
                            mediaType = mediaType,
                        ),
                        isSourceLive = isLive
                    )
                }
            }

            else -> {
                // While CrashGuard ignores TrackingHelper, this branch skips all work.
                if (!CrashGuard.isIgnored(TrackingHelper::class.java)) {
                    try {
                        val started = TrackingHelper.started
                        // The flag is set before release is called, so a later run with the flag
                        // already true skips release.
                        if (!started.get()) {
                            started.set(true)
                            TrackingHelper.instance.release()
                        }
                    } catch (ex: Throwable) {
                        // Any Throwable is reported instead of thrown, so run always returns
                        // normally.
                        CrashGuard.report(ex, TrackingHelper::class.java)
                    }
                }
            }
        }
    }
}
