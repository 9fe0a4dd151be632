/*
 * Runs one of three jobs on the untyped b, selected by a. Case 0 calls V0 on a legacy controller
 * while its extra binder is still null. Case 1 flushes a playback tracker's pending events. Any
 * other value checks a worker's state and may call g(null).
 */
package androidx.media3.session

import androidx.work.CoroutineWorker
import app.playback2.PlaybackTracker

class g3_2(@JvmField val b: Any?, @JvmField val a: Int) : Runnable {

    override fun run() {
        when (a) {
            0 -> {
                b as MediaControllerImplLegacy
                if (b.g.a.e.a() == null) {
                    b.V0()
                }
            }

            1 -> {
                b as PlaybackTracker
                val pending = b.pendingEvents

                // Events go out sorted by ValueComparator before the list is cleared. The retry
                // action then runs once and is dropped, and postScheduled is reset last.
                bv.w_2.e0(PlaybackTracker.ValueComparator(), pending)
                    .forEach { b.eventSink(it.b) }

                pending.clear()
                b.retryAction?.invoke()
                b.retryAction = null

                b.postScheduled.set(false)
            }

            else -> {
                b as CoroutineWorker
                if (b.r.a is fa.a_2.b_2) {
                    b.g.g(null)
                }
            }
        }

    }
}
