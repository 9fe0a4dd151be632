/*
 * Runnable whose kind selects one of five tasks over target and payload. These tasks are:
 * reporting a custom action result, removing a controller by binder, forwarding a decoder release,
 * forwarding an audio error, or updating shared retry state.
 */
package androidx.media3.session

import android.os.IBinder
import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutionException

class SessionTaskRunnable4(
    val kind: Int,
    val target: Any?,
    val payload: Any?
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val listenableFuture = target as concurrent.ListenableFuture
                val cb = payload as androidx.media3.session.legacy.f_2.i_2
                // get() blocks until the future completes. Cancellation, execution failure or
                // interruption report failure through cb.e(); any other exception is rethrown.
                try {
                    val sessionResult = listenableFuture.get() as j9_2
                    checks.Checks.checkNotNull(sessionResult, "SessionResult must not be null")
                    cb.f(sessionResult.b)
                } catch (e: Exception) {
                    if (e is CancellationException || e is ExecutionException || e is InterruptedException) {
                        mediautil.MediaLog.error("MLSLegacyStub", "Custom action failed", e)
                        cb.e()
                    } else {
                        throw e
                    }
                }
            }
            1 -> {
                val service = target as q8_2
                val callback = payload as o_2
                val binder = callback.asBinder()
                val controllers: f_2<IBinder> = service.h
                // Looks up the controller by the callback's binder; an unknown binder leaves the
                // set unchanged.
                val info = controllers.g(binder)
                if (info != null) {
                    controllers.m(info)
                }
            }
            2 -> {
                val dispatcher = target as video.VideoEventListener.Dispatcher
                val sdkLevel = mediautil.Util.sdkLevel
                dispatcher.listener.onDecoderReleased(payload as String)
            }
            3 -> {
                val dispatcher = target as androidx.media3.exoplayer.audio.c_2.a_2
                val sdkLevel = mediautil.Util.sdkLevel
                dispatcher.b.s(payload as Exception)
            }
            else -> {
                // Ignored codes do nothing. Retryable codes requeue events while retryCount is
                // below 5; codes in neither set leave the state untouched.
                val processedEvents = payload as List<*>
                val ignoredCodes = events.EventRetryState.ignoredCodes
                val eventCode = target as Int
                if (!collections.Iterables.contains(ignoredCodes, eventCode)) {
                    if (collections.Iterables.contains(events.EventRetryState.retryableCodes, eventCode)) {
                        // Counts 0 through 4 requeue five times; the next retryable failure at
                        // count 5 drops all pending events and resets the counter.
                        if (events.EventRetryState.retryCount >= 5) {
                            events.EventRetryState.pendingEvents().clear()
                            events.EventRetryState.retryCount = 0
                        } else {
                            // Inserting at index 0 puts the failed events ahead of those already
                            // queued.
                            events.EventRetryState.pendingEvents().addAll(0, processedEvents)
                            events.EventRetryState.retryCount++
                        }
                    }
                }
            }
        }
    }
}
