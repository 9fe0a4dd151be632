/*
 * Runs one of three deferred jobs chosen by a. It drops a controller's pending result from a map,
 * removes a Cast state listener, or runs a Callable and completes a TaskFuture with its result or
 * exception.
 */
package androidx.media3.session

import async.TaskFuture
import app.cast.CastController
import futures.PendingResult
import java.util.concurrent.Callable

class p6_2(
    @JvmField val a: Int,
    @JvmField val b: Any?,
    @JvmField val c: Any?
) : Runnable {
    override fun run() {
        when (a) {
            0 -> {
                val futures = (b as e5_2).g
                val controllerInfo = c as g5_2
                // A missing entry is allowed. Only a found result is passed to u.b1, and
                // controllerInfo.a.v is cleared either way.
                val future = futures.remove(controllerInfo) as PendingResult?
                if (future != null) {
                    u.b1(future)
                }
                controllerInfo.a.v = null
            }
            1 -> {
                val castController = b as CastController
                val stateListener = c as
                        CastController.StateListener
                castController.stateListeners.remove(stateListener)
            }
            else -> {
                val callable = b as Callable<*>
                val completer = c as TaskFuture.Completer
                try {
                    // A result, even null, completes the owning future, and an Exception fails it.
                    // Other throwables escape run and leave the future unset.
                    val result = callable.call()
                    (completer as TaskFuture.CompleterImpl).`this$0`.set(result)
                } catch (e: Exception) {
                    (completer as TaskFuture.CompleterImpl).`this$0`.setException(e)
                }
            }
        }
    }
}
