/*
 * Runs one of several unrelated jobs on a background or handler thread, chosen by the integer a,
 * after casting the untyped payloads b and c to the types that branch expects. A payload of the
 * wrong type fails with a ClassCastException only when run() executes, and any a outside 0 to 4
 * takes the last branch. Branch 0 builds a legacy controller for a session token and registers its
 * callback, either directly with an extra binder or by queuing it until that binder exists.
 */
package androidx.media3.session

import android.os.Handler
import android.os.RemoteException
import android.util.Log
import androidx.media3.session.legacy.MediaControllerCompat
import androidx.media3.session.legacy.MediaSessionCompat
import com.gigya.android.sdk.api.GigyaApiHttpRequest
import com.gigya.android.sdk.network.adapter.OkHttpAsyncTask

class e3_2(@JvmField val a: Int, @JvmField val b: Any?, @JvmField val c: Any?) : Runnable {
    override fun run() {
        when (a) {
            0 -> registerLegacyCallback(b as MediaControllerImplLegacy, c as MediaSessionCompat.Token)
            1 -> cancelInputFutures(b as ho.q_2<*>, c as List<*>)
            2 -> {
                b as s5_2
                b.g.Q1(c as g5_2.e_2, Int.MIN_VALUE, 12, q8_2.S1(r7_2()))
            }

            3 -> {
                b as h6_2
                c as y8_2
                b.k.c(c.a1())
            }

            4 -> OkHttpAsyncTask.b(b as GigyaApiHttpRequest, c as OkHttpAsyncTask)
            else -> (b as jj.o_2.b_2).a()
        }
    }

    // Cancels the pending input futures once the aggregate future has been cancelled.
    private fun cancelInputFutures(future: ho.q_2<*>, inputs: List<*>) {
        if (future.a is ho.a_2.b_2) {
            // Entries are cast one at a time, so a null entry is skipped by the safe call, while a
            // non-null entry of another type throws partway through the loop.
            for (i in inputs.indices) {
                (inputs[i] as ho.n_2<*>?)?.cancel(false)
            }
        }
    }

    private fun registerLegacyCallback(
        mediaControllerImplLegacy: MediaControllerImplLegacy,
        token: MediaSessionCompat.Token
    ) {
        // The new compat controller is stored in g before any registration. It stays set even when
        // the callback turns out to be registered already.
        val controllerCompat = MediaControllerCompat(mediaControllerImplLegacy.a, token)
        mediaControllerImplLegacy.g = controllerCompat

        val callback = mediaControllerImplLegacy.e
        val configHandler = mediaControllerImplLegacy.b.e
        // requireNotNull throws IllegalArgumentException with this message when e is null, before
        // anything is added to the controller.
        requireNotNull(callback) { "callback must not be null" }
        val handler: Handler

        // When add returns false, the only effect is a logged warning. No handler, platform
        // callback or binder registration happens a second time.
        if (!controllerCompat.b.add(callback)) {
            Log.w("MediaControllerCompat", "the callback has already been registered")
        } else {
            // The handler from the configuration b.e is preferred; the fallback Handler() binds to
            // the calling thread's Looper and throws if that thread has none.
            handler = configHandler ?: Handler()
            callback.n(handler)

            val mediaControllerImpl = controllerCompat.a
            mediaControllerImpl.a.registerCallback(callback.a, handler)

            // Reading the extra binder and updating d and c both happen under the lock on
            // mediaControllerImpl.b, so any code synchronizing on b sees them change together.
            synchronized(mediaControllerImpl.b) {
                val extraBinder = mediaControllerImpl.e.a()
                // With a binder, the callback gets a wrapper that is recorded in d under the
                // callback, passed to E1, and followed by m(13, null, null). Without one, c is
                // cleared on the callback and it waits in the list c.
                if (extraBinder != null) {
                    val callbackObject =
                        MediaControllerCompat.MediaControllerImplApi21.a_2(callback)
                    mediaControllerImpl.d.put(callback, callbackObject)

                    //set and inform
                    callback.c = callbackObject
                    try {
                        extraBinder.E1(callbackObject)
                        callback.m(13, null, null)
                    } catch (e: RemoteException) {
                        Log.e("MediaControllerCompat", "Dead object in registerCallback.", e)
                    }
                } else {
                    callback.c = null
                    mediaControllerImpl.c.add(callback)
                }
            }
        }
    }
}
