/*
 * Runs one of four small jobs chosen by a, casting b and c per branch. One settles a worker's
 * outer future under a lock. Another stores a playback action, detaches two analytics listeners
 * and runs the action at once unless waiting is set. The others forward a controller or an audio
 * track configuration to another object.
 */
package androidx.media3.session

import androidx.media3.exoplayer.ExoPlayer
import androidx.work.impl.workers.ConstraintTrackingWorker

import app.playback2.PlaybackTracker

public class l5_2(public val a: Int, public val b: Any?, public val c: Any?) : Runnable {
    override fun run() {
        when (a) {
            0 -> {
                val session = (b as s5_2).g
                val rejected = q8_2.S1(androidx.media3.common.Player::stop)
                session.Q1(c as MediaSession.ControllerInfo, Int.MIN_VALUE, 3, rejected)
            }
            1 -> {
                val impl = b as ConstraintTrackingState
                val source = c as com.google.common.util.concurrent.ListenableFuture<androidx.work.ListenableWorker.Result>
                synchronized(impl.r) {
                    // Checked and set under r as one step. When t is set, the outer future
                    // completes with retry and source is ignored; otherwise it follows source's
                    // result.
                    if (impl.t) {
                        val future = impl.x
                        future.set(androidx.work.ListenableWorker.Result.retry())
                    } else {
                        impl.x.setFuture(source)
                    }
                }
            }
            2 -> {
                val block = b as PlaybackTracker
                val action = c as () -> Unit
                block.pendingAction = action
                val player: ExoPlayer = block.player
                player.removeAnalyticsListener(block.primaryListener)
                player.removeAnalyticsListener(block.secondaryListener)
                // While waiting is set, the action remains in pendingAction. Otherwise it runs now
                // and is cleared so it is not run a second time.
                if (!block.waiting.get()) {
                    action.invoke()
                    block.pendingAction = null
                }
            }
            else -> {
                val listener = b as androidx.media3.exoplayer.audio.AudioRendererEventListener.EventDispatcher
                val audioTrackConfig = c as androidx.media3.exoplayer.audio.AudioSink.AudioTrackConfig
                synchronized(audioTrackConfig) {
                }
                listener.audioTrackInitialized(audioTrackConfig)
            }
        }
    }
}
