/*
 * Runs one of four deferred jobs selected by a, casting b and c to each job's inputs. Branch 1
 * carries most of the logic. It runs an action on the current media controller, or queues the
 * action and, when needed, starts building a new controller whose future it stores back on the
 * PlaybackController. The other branches call a session stub, run a runnable that can fail a
 * TaskFuture, or notify a DRM target.
 */
package androidx.media3.session

import android.content.Context
import android.os.Bundle
import android.os.Handler
import async.TaskFuture
import common.PlatformUtils
import compat.ContextHelpers
import app.playback.PlaybackController
import tasks.IndexedRunnable

class p5_2(
    @JvmField val a: Int,
    @JvmField val b: Any?,
    @JvmField val c: Any?
) : Runnable {
    override fun run() {
        when (a) {
            0 -> {
                val stub: q8_2 = (b as s5_2).g
                val controllerInfo = c as g5_2.e_2
                stub.Q1(controllerInfo, Int.MIN_VALUE, 1, q8_2.S1(k7_2(stub, controllerInfo)))
            }
            1 -> {
                val playbackController = b as PlaybackController
                val action = c as (u) -> Unit
                val controller = playbackController.getController()
                if (controller != null) {
                    action.invoke(controller)
                } else {
                    // The action is queued before any rebuild check, so it is kept even when a
                    // build is already pending.
                    playbackController.pendingActions.add(action)
                    // get() is reached only once isDone is true, so it does not block. A failed or
                    // cancelled future throws there, runCatching turns that into null, and null
                    // counts as not connected.
                    val controllerFuture = playbackController.controllerFuture
                    // Build a new controller when none exists or the previous one is disconnected.
                    if (controllerFuture == null || controllerFuture.isDone() && (runCatching { controllerFuture.get() as u }.getOrNull()?.c?.isConnected() != true)) {
                        val previousFuture = playbackController.controllerFuture
                        if (previousFuture != null) {
                            // The old future is passed to u.b1 before the field is cleared.
                            u.b1(previousFuture)
                        }
                        var loader: a_2? = null
                        playbackController.controllerFuture = null
                        val context: Context = playbackController.context
                        val token: k9_2 = playbackController.sessionToken
                        val connectionHints = Bundle.EMPTY
                        val listener = t_2()
                        val looper = PlatformUtils.looper()
                        val holder = x_2<u>(looper)
                        // A loader is created only when token.a.e() is true; otherwise u receives
                        // null.
                        if (token.a.e()) {
                            loader = a_2(androidx.media3.datasource.b_2(context))
                        }
                        val newController = u(context, token, connectionHints, listener, looper, holder, loader)
                        // IndexedRunnable carrying the holder and the new controller goes to a
                        // handler on the same looper through PlatformUtils.postOrRun.
                        PlatformUtils.postOrRun(Handler(looper), IndexedRunnable(1, holder, newController))
                        // q5_2 is registered on the holder and runs on the main executor of
                        // context.
                        holder.addListener(q5_2(1, playbackController, holder), ContextHelpers.getMainExecutor(context))
                        // Storing the holder means the next call sees a pending or finished future
                        // instead of starting another build.
                        playbackController.controllerFuture = holder
                    }
                }
            }
            2 -> {
                val runnable = b as Runnable
                try {
                    // Only a thrown Exception reaches the completer's future; a normal return sets
                    // nothing here.
                    runnable.run()
                } catch (e: Exception) {
                    ((c as TaskFuture.Completer) as TaskFuture.CompleterImpl).`this$0`.setException(e)
                }
            }
            else -> {
                val eventEntry = b as androidx.media3.exoplayer.drm.b_2.a_2
                val index = eventEntry.a
                val periodId = eventEntry.b
                (c as androidx.media3.exoplayer.drm.b_2).M(index, periodId)
            }
        }
    }
}
