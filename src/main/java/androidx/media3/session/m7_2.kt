package androidx.media3.session

import android.content.Context
import android.util.Pair
import androidx.media3.exoplayer.source.ads.AdsMediaSource
import async.TaskFuture
import app.cast.CastController
import com.google.android.gms.cast.framework.CastContext
import com.google.android.material.textfield.TextInputLayout
import com.qualtrics.digital.IQualtricsProjectInitializationCallback
import com.qualtrics.digital.Qualtrics
import common.PlatformUtils
import components.LazyValueSet
import app.crash.CrashGuard
import events.AccessTokenAppKey
import events.EventQueue
import events.EventsLogger
import events.FlushMode
import events.FlushTrigger
import events.LoggedEvent
import media.PlaybackEvent
import provider.ValueProvider
import res.MaterialStrings
import video.VideoEventRelay
import java.util.Date
import java.util.concurrent.ScheduledThreadPoolExecutor
import java.util.concurrent.TimeUnit

/**
 * `a` picks the branch, and `b` and `c` hold that branch's two inputs.
 */
class m7_2(
    @JvmField val a: Int,
    @JvmField val b: Any?,
    @JvmField val c: Any?
) : Runnable {

    override fun run() {
        when (a) {
            0 -> {
                (b as q8_2).h.d(c as g5_2.e_2)
            }
            1 -> {
                val source = b as AdsMediaSource
                val adsId = source.q
                val adsHandler = source.n
                val adLoadOptions = c as AdsMediaSource.c_2
                adsHandler.d(source, source.p, adsId, source.o, adLoadOptions)
            }
            2 -> {
                val datePicker = b as com.google.android.material.datepicker.d_2
                val textInputLayout: TextInputLayout = datePicker.a
                val context: Context = textInputLayout.context
                val input = c as String
                // Spaces become non-breaking spaces, so the entered text and the example are never
                // split across lines when the error wraps.
                val error =
                    context.getString(MaterialStrings.mtrl_picker_invalid_format) +
                        "\n" +
                        String.format(
                            context.getString(MaterialStrings.mtrl_picker_invalid_format_use),
                            input.replace(' ', '\u00a0')
                        ) +
                        "\n" +
                        String
                            .format(
                                context.getString(MaterialStrings.mtrl_picker_invalid_format_example),
                                datePicker.c.format(Date(com.google.android.material.datepicker.i0_2.f().timeInMillis)).replace(' ', '\u00a0')
                            )
                textInputLayout.error = error
                datePicker.a()
            }
            3 -> {
                Qualtrics.c(
                    b as Qualtrics,
                    c as IQualtricsProjectInitializationCallback
                )
            }
            4 -> {
                val controller = b as CastController
                val action = c as (CastContext) -> Unit
                // Invoke the callback now, or once the context is created.
                val context = controller.castContext
                if (context != null) {
                    action.invoke(context)
                } else {
                    // The action is not run here; it stays in `contextCallbacks`.
                    controller.contextCallbacks.add(action)
                }
            }
            5 -> {
                val set = b as LazyValueSet
                val provider = c as ValueProvider
                // The null check and the add run under the set's lock, so both see the same state
                // of `values`. Before `values` exists, providers are kept unevaluated; afterwards
                // `get()` is called at once.
                synchronized(set) {
                    if (null == set.values) {
                        set.pendingProviders.add(provider)
                    } else {
                        set.values!!.add(provider.get())
                    }
                }
            }
            6 -> {
                val runnable = b as Runnable
                val completer = c as TaskFuture.Completer
                // Success completes with null and an Exception completes exceptionally. Other
                // Throwables leave `run` without completing the future.
                try {
                    runnable.run()
                    (completer as TaskFuture.CompleterImpl).`this$0`.set(null)
                } catch (e: Exception) {
                    (completer as TaskFuture.CompleterImpl).`this$0`.setException(e)
                }
            }
            7 -> {
                val dispatcher = b as VideoEventRelay.Dispatcher
                val apiLevel = PlatformUtils.SDK_INT
                dispatcher.listener.onEvent(c as PlaybackEvent)
            }
            8 -> {
                val drmManager = (b as androidx.media3.exoplayer.m_2.a_2).`this$0`.h
                val mediaItems = c as Pair<*, *>
                // `first` must be a non-null Int or unboxing throws; `second` may be null.
                drmManager.k0(mediaItems.first as Int, mediaItems.second as androidx.media3.exoplayer.source.i_2.b_2?)
            }
            else -> {
                val key = b as AccessTokenAppKey
                val event = c as LoggedEvent
                // If EventQueue is ignored, the event is discarded without being stored.
                if (CrashGuard.isIgnored(EventQueue::class.java)) {
                    return
                }
                try {
                    // Add the event to the buffer kept for its key.
                    val store = EventQueue.store
                    synchronized(store) {
                        // When `c(key)` returns null, the event is dropped.
                        store.c(key)?.addEvent(event)
                    }

                    val backgroundExecutor: ScheduledThreadPoolExecutor = EventsLogger.backgroundExecutor
                    // Flush at once past the threshold, otherwise schedule a delayed flush if none is pending.
                    if (EventsLogger.Settings.getFlushMode() == FlushMode.EXPLICIT_ONLY ||
                        EventQueue.store.b() <= EventQueue.flushThreshold
                    ) {
                        // At most one delayed flush is pending. Events arriving within those 15
                        // seconds share it.
                        if (EventQueue.scheduledFlush == null) {
                            EventQueue.scheduledFlush =
                                EventQueue.executor.schedule(
                                    EventQueue.flushRunnable,
                                    15L,
                                    TimeUnit.SECONDS
                                )
                        }
                    } else {
                        EventQueue.flush(FlushTrigger.EVENT_THRESHOLD)
                    }
                } catch (e: Throwable) {
                    CrashGuard.report(e, EventQueue::class.java)
                }
            }
        }
    }
}
