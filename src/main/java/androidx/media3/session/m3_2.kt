/*
 * Picks one of seven jobs by a, casting b and c per branch. One completes a Task with the result
 * of FirebaseMessaging.a() or with the exception it throws. Another swaps the Cast controller's
 * remote media client, moving the media callback and progress listener to the new client and
 * announcing connect or disconnect. The rest forward to another object's method, the last behind a
 * check on ek.a_2.b and an EditText test.
 */
package androidx.media3.session

import android.util.Pair
import android.view.View
import android.widget.EditText

import app.cast.CastController
import app.cast.DeviceInfo
import com.google.android.gms.cast.framework.media.RemoteMediaClient
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.messaging.FirebaseMessaging

public class m3_2(public val a: Int, public val b: Any?, public val c: Any?) : Runnable {
    override fun run() {
        when (a) {
            0 -> {
                val activity = b as y2_2
                if (!activity.n) (c as t3_2.a_2).f(activity)
            }
            1 -> {
                val session = (b as s5_2).g
                val rejected = q8_2.S1(s7_2())
                session.Q1(c as g5_2.e_2, Int.MIN_VALUE, 9, rejected)
            }
            2 -> {
                val tcs = c as TaskCompletionSource<Any?>
                val fm = b as FirebaseMessaging
                try {
                    // Any exception goes into the task instead of being thrown from run.
                    tcs.setResult(fm.a())
                }
                catch (e: Exception) {
                    tcs.setException(e)
                }
            }
            3 -> {
                val controller = b as CastController
                val currentClient = controller.remoteMediaClient
                val newClient = c as RemoteMediaClient?
                if (currentClient != newClient) {
                    val progressListener = controller.progressListener
                    val mediaCallback = controller.mediaCallback
                    // The old client is detached before the field is overwritten, since after that
                    // assignment its reference is gone.
                    controller.remoteMediaClient?.let {
                        it.unregisterCallback(mediaCallback)
                        controller.remoteMediaClient?.removeProgressListener(progressListener)
                    }
                    controller.remoteMediaClient = newClient
                    val listeners = controller.stateListeners
                    if (newClient == null) {
                        // The state is refreshed before listeners hear of the disconnect.
                        controller.refresh()
                        for (listener in listeners) listener.onDisconnected()
                    } else {
                        val flow = controller.sessionFlow
                        // Retried until the compare-and-set wins. The model and name are null when
                        // any link from the cast context to the device is missing.
                        while (true) {
                            val current = flow.value
                            val model = controller.castContext?.sessionManager?.currentCastSession?.castDevice?.modelName
                            val name = controller.castContext?.sessionManager?.currentCastSession?.castDevice?.friendlyName
                            if (flow.compareAndSet(current, DeviceInfo(model, name))) break
                        }
                        for (listener in listeners) listener.onConnected()
                        newClient.registerCallback(mediaCallback)
                        // Progress updates are requested every 500 ms, and refresh runs only after
                        // both registrations.
                        newClient.addProgressListener(progressListener, 500L)
                        controller.refresh()
                    }
                }
            }
            4 -> {
                (c as i7.t_2).c()
            }
            5 -> {
                val handler = (b as androidx.media3.exoplayer.m_2.a_2).`this$0`.h
                val pair = c as Pair<*, *>
                handler.Z(pair.first as Int, pair.second as androidx.media3.exoplayer.source.i_2.b_2)
            }
            else -> {
                val settings = b as View
                val extra = c as lj.e_2
                // The body runs only when ek.a_2.b returns false for lj.e_2's class, and any
                // throwable is passed to ek.a_2.a.
                if (!ek.a_2.b(lj.e_2::class.java)) {
                    try {
                        if (settings is EditText) extra.b(settings)
                    }
                    catch (e: Throwable) {
                        ek.a_2.a(e, lj.e_2::class.java)
                    }
                }
            }
        }
    }
}
