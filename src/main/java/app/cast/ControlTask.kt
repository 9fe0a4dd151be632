/*
 * Runs one of four actions on target, picked by kind: pausing the remote session, dropping one
 * reference to a counted resource, running a periodic job, or showing the controls and scheduling
 * their hiding. For kind 0 the local state becomes Paused before the pause request is sent, and
 * ReloadResultCallback receives the request's result.
 */
package app.cast

import controls.ControlsLayoutManager
import jobs.PeriodicJob
import resources.RefCountedResource

class ControlTask(val target: Any?, val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val player = target as CastController
                // With no remote client the task returns before changing any state.
                val mediaClient = player.remoteMediaClient ?: return
                // Retries until compareAndSet succeeds, so Paused is written even if another
                // thread changed the state between the read and the write.
                while (true) {
                    val stateFlow = player.playbackStateFlow
                    val current = stateFlow.value
                    if (stateFlow.compareAndSet(
                            current,
                            PlayerState2.Paused
                        )
                    ) {
                        break
                    }
                }
                val request = mediaClient.pause()
                request.setResultCallback(ReloadResultCallback(player))
            }

            1 -> {
                val manager = target as RefCountedResource
                // The count is stored before it is checked: from 1 it reaches 0 and the handler
                // releases; from 0 it reaches -1 and is left stored as -1 while an
                // IllegalStateException with message -1 is thrown without releasing.
                val count = manager.referenceCount - 1
                manager.referenceCount = count
                if (count <= 0) {
                    if (count < 0) {
                        throw IllegalStateException(manager.referenceCount.toString())
                    }
                    manager.releaseHandler.release()
                }
            }

            2 -> {
                (target as PeriodicJob).execute()
            }

            else -> {
                val player = target as ControlsLayoutManager
                player.showAnimator.start()
                player.postDelayed(player.hideRunnable, 2000L)
            }
        }
    }
}
