/*
 * Runs one of several unrelated jobs on whatever thread executes it, chosen by kind. owner and
 * task hold that job's inputs and are cast to the types it expects, so a mismatched pair throws
 * ClassCastException. The jobs are: a session stub call for a controller, waiting on a controller
 * future and handing the result to r5_2 on the main thread, logging a notification open, passing
 * player events to observers and into the player manager's shared state, reporting loaded DRM
 * keys, and sending a tracked click to the event tracker. Only the video-configuration job reads
 * or changes OnePlayerManager's listeners, current controller and item state.
 */
package androidx.media3.session

import android.content.Intent
import android.os.Handler
import be.zaltator.player.core.Configuration
import be.zaltator.player.core.VideoConfiguration
import clicks.EventTracker
import android.os.Looper
import androidx.media3.common.util.Util
import androidx.media3.exoplayer.drm.DrmSessionEventListener
import app.playback.PlaybackController
import com.google.common.util.concurrent.ListenableFuture
import com.google.firebase.messaging.MessagingAnalytics
import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutionException
import app.playback3.OnePlayer
import app.playback3.OnePlayerManager
import app.player.PlayerEvent
import app.player.EventListener as PlayerEventObserver

class q5_2(
    val kind: Int,
    val owner: Any?,
    val task: Any?,
) : Runnable {
    /**
     * These are the kind codes. Any value outside 0 to 4 runs the event-tracker branch.
     */
    private companion object {
        const val StubSession = 0
        const val ImplSessionCallback = 1
        const val RunnableRunnable = 2
        const val ConfigurationVideoConfiguration = 3
        const val MediaSourceHolder = 4
    }

    override fun run() {
        when (kind) {
            StubSession -> {
                val sessionStub = (owner as s5_2).g
                val controller = task as MediaSession.ControllerInfo
                sessionStub
                    .Q1(controller, Int.MIN_VALUE, 1, q8_2.S1(k7_2(sessionStub, controller)))
            }

            ImplSessionCallback -> {
                val playbackController = owner as PlaybackController
                // get() blocks the running thread until the future is done. A failed or cancelled
                // future ends the run here. The result then goes to r5_2 kind 1 through the main
                // handler. That runs and clears the controller's pending actions.
                val result = try {
                    (task as ListenableFuture<*>).get() as MediaController
                } catch (e: ExecutionException) {
                    return
                } catch (e: CancellationException) {
                    return
                }
                // Util.postOrRun runs the hand-off at once if the current thread already uses the
                // main looper and posts it otherwise, so pending actions always run on the main
                // thread.
                val v =
                    Handler(Looper.getMainLooper())
                val runnable = r5_2(kind = 1, owner = playbackController, task = result)
                Util.postOrRun(v, runnable)
            }

            RunnableRunnable -> {
                val intent = task as Intent?
                val extras = intent?.extras
                // A null intent, or one without extras, is skipped. Otherwise the open is logged
                // only when MessagingAnalytics reports that these extras qualify for upload.
                if (extras != null && MessagingAnalytics.shouldUploadScionMetrics(extras)) {
                    MessagingAnalytics.logNotificationOpen(extras)
                }
            }

            ConfigurationVideoConfiguration -> {
                val configuration = owner as Configuration?
                if (configuration is VideoConfiguration) {
                    val castActive = OnePlayerManager.isCastActive
                    if (!castActive) {
                        val playerEvent = task as PlayerEvent
                        val indexIterator: Iterator<PlayerEventObserver> =
                            OnePlayerManager.listeners.iterator()
                        // Every registered observer gets the event first, in iteration order,
                        // before any manager update and whether or not a page id is present.
                        while (indexIterator.hasNext()) {
                            val observer = indexIterator.next()
                            observer.onEvent(playerEvent, configuration)
                        }

                        val key = "vrtmax_player_page_id_key"
                        val metaData = configuration.metaData
                        // The page id is read from the metadata extras under a fixed key. Without
                        // it the job ends after notifying observers.
                        val pageId: String? = metaData?.extras?.get(key)
                        if (pageId != null) {
                            if (playerEvent is PlayerEvent.TimeUpdateEvent) {
                                val eventTime = playerEvent.currentTime
                                val timeController = OnePlayerManager.currentController
                                val controllerTime = timeController?.currentTime
                                // Controller values take precedence over the event's own. With no
                                // current controller the event's time and duration are kept; for
                                // example, event time 10 with controller time 12 gives 12.
                                val currentTime = controllerTime ?: eventTime
                                val eventDuration = playerEvent.duration
                                val durationController = OnePlayerManager.currentController
                                val controllerDuration = durationController?.duration
                                val duration = controllerDuration ?: eventDuration
                                // A new event is built so the position update carries the resolved
                                // time and duration, while keeping the original configuration and
                                // playlist.
                                val timeUpdateEvent = PlayerEvent.TimeUpdateEvent(
                                    currentTime,
                                    duration,
                                    playerEvent.configuration,
                                    playerEvent.playlist,
                                )
                                val controller = OnePlayerManager.currentController
                                val bufferedRange = controller?.bufferedRange
                                OnePlayerManager.updatePosition(timeUpdateEvent, bufferedRange)
                                return
                            }

                            if (playerEvent is PlayerEvent.StateUpdatedEvent) {
                                val state = playerEvent.state
                                val controller = OnePlayerManager.currentController
                                // With no current controller the update falls back to not ended,
                                // speed 1.0 and not live. The source is always recorded as local
                                // video.
                                val isEnded = controller?.isEnded ?: false
                                val controller2 = OnePlayerManager.currentController
                                val playbackSpeed =
                                    controller2?.playbackSpeed?.toFloat() ?: 1.0f
                                val mediaType = OnePlayer.MediaType.Video
                                val playbackSource =
                                    OnePlayer.PlaybackSource.Local(mediaType)
                                val controller3 = OnePlayerManager.currentController
                                val live = controller3?.isLive ?: false
                                OnePlayerManager.updateItem(
                                    pageId,
                                    state,
                                    isEnded,
                                    playbackSpeed,
                                    playbackSource,
                                    live,
                                )
                                return
                            }

                            // Ad start and end only set the manager's ad flag. Other event types
                            // reach the end with no manager update.
                            if (playerEvent is PlayerEvent.AdStartEvent) {
                                OnePlayerManager.updateAdPlaying(true)
                                return
                            }

                            if (playerEvent is PlayerEvent.AdEndEvent) {
                                OnePlayerManager.updateAdPlaying(false)
                                return
                            }
                        }
                    }
                }

                return
            }

            MediaSourceHolder -> {
                val mediaSourceHolder = owner as DrmSessionEventListener.EventDispatcher
                // The dispatcher's window index and period id go straight to the listener held in
                // task, on the thread running this job.
                val windowIndex = mediaSourceHolder.windowIndex
                val mediaPeriodId = mediaSourceHolder.mediaPeriodId
                val drmSessionManagerHolder =
                    task as DrmSessionEventListener
                drmSessionManagerHolder.onDrmKeysLoaded(windowIndex, mediaPeriodId)
                return
            }

            else -> {
                // owner and task must both be strings, the event name and the button text; an
                // empty float array is passed as the third argument.
                val queriedEvent = owner as String
                val buttonText = task as String
                val attachedViews = EventTracker.attachedViews
                EventTracker.processEvent(queriedEvent, buttonText, FloatArray(0))
            }
        }
    }
}
