/*
 * Packs ten unrelated deferred actions into one Runnable, picking the action by a and casting b
 * and c to that action's inputs. The branches remove a media session controller, start an ads
 * loader, show a date format error, finish Qualtrics project setup, and run or queue a Cast
 * context callback. The rest fill a lazy value set, complete a future from a runnable, report a
 * video size, release a DRM session and queue an app event. No state is kept between runs, and
 * each branch works only on the two objects it was given.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.media3.session

import android.content.Context
import android.util.Pair
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.media3.common.VideoSize
import androidx.media3.exoplayer.source.ads.AdsLoader
import androidx.media3.exoplayer.video.VideoRendererEventListener
import com.facebook.appevents.AccessTokenAppIdPair
import com.facebook.appevents.AppEvent
import com.facebook.appevents.AppEventQueue
import app.cast.CastController
import com.google.android.gms.cast.framework.CastContext
import com.google.android.material.textfield.TextInputLayout
import com.qualtrics.digital.IQualtricsProjectInitializationCallback
import com.qualtrics.digital.Qualtrics
import androidx.media3.common.util.Util
import components.LazyValueSet
import app.crash.CrashGuard
import com.google.firebase.inject.Provider as ValueProvider
import res.R.string as MaterialStrings
import java.util.Date
import java.util.concurrent.ScheduledThreadPoolExecutor
import java.util.concurrent.TimeUnit

class m7_2(
    @JvmField val a: Int,
    @JvmField val b: Any?,
    @JvmField val c: Any?
) : Runnable {

    override fun run() {
        when (a) {
            0 -> {
                (b as MediaSessionStub).connectedControllersManager.removeController(c as MediaSession.ControllerInfo)
            }
            1 -> {
                // Branch 1 takes the loader start arguments from the source's q, n, p and o fields
                // and adds the listener passed in c.
                val source = b as AdsMediaSourceInternals
                val adsId = source.q
                val adsHandler = source.n
                val adLoadOptions = c as AdsLoader.EventListener
                adsHandler.start(source.source, source.p, adsId, source.o, adLoadOptions)
            }
            2 -> {
                val datePicker = b as com.google.android.material.datepicker.d_2
                val textInputLayout: TextInputLayout = datePicker.a
                val context: Context = textInputLayout.context
                val input = c as String
                // The error text has three lines: the invalid format message, the format hint
                // built from input, and an example date formatted with the picker's c. Spaces in
                // the hint and the example become non-breaking spaces, so neither wraps at those
                // spaces.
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
                // The error is set on the layout before datePicker.a() runs.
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
                    // A queued callback is only stored in contextCallbacks; this branch does not
                    // run it later.
                    controller.contextCallbacks.add(action)
                }
            }
            5 -> {
                val set = b as LazyValueSet
                val provider = c as ValueProvider<*>
                // Locking on the set makes the null check and the add a single step with respect
                // to other blocks synchronized on the same set.
                synchronized(set) {
                    if (null == set.values) {
                        // While values is null, the provider is queued without being read. Once
                        // values exists, the provider is read at once and its value is added.
                        set.pendingProviders.add(provider)
                    } else {
                        set.values!!.add(provider.get())
                    }
                }
            }
            6 -> {
                val runnable = b as Runnable
                val completer = c as CallbackToFutureAdapter.Completer<Any?>
                // Only Exception subclasses reach setException. An Error thrown by runnable leaves
                // the completer unset and propagates out of run.
                try {
                    runnable.run()
                    // Success completes with null, because the runnable produces no result.
                    completer.set(null)
                } catch (e: Exception) {
                    completer.setException(e)
                }
            }
            7 -> {
                val dispatcher = b as VideoRendererEventListener.EventDispatcher
                val apiLevel = Util.SDK_INT
                // The VideoSize in c is forwarded unchanged; apiLevel does not affect the call.
                dispatcher.videoSizeChanged(c as VideoSize)
            }
            8 -> {
                // The target is the h field of the outer instance, reached through this$0.
                val drmManager = (b as androidx.media3.exoplayer.m_2.a_2).`this$0`.h
                // c must carry an Int as first and a nullable media period id as second, or the
                // casts fail.
                val mediaItems = c as Pair<*, *>
                drmManager.onDrmSessionReleased(mediaItems.first as Int, mediaItems.second as androidx.media3.exoplayer.source.MediaSource.MediaPeriodId?)
            }
            else -> {
                val key = b as AccessTokenAppIdPair
                val event = c as AppEvent
                // The event is added to the buffer kept for its key on the event queue's own
                // executor, which flushes past the threshold or schedules one delayed flush.
                AppEventQueue.add(key, event)
            }
        }
    }
}
