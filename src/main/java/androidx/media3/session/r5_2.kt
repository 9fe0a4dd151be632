/*
 * Runs one of several follow-up jobs chosen by kind, with owner and task cast to that job's
 * inputs. The jobs are: a session stub call, running a playback controller's queued actions once
 * its media controller is ready (q5_2 posts this on the main thread), sending a state event to a
 * list of state machines, and reporting restored DRM keys. Kind 3 holds selection settings and a
 * result.
 */
package androidx.media3.session

import android.util.Pair
import app.playback.PlaybackController
import media.TrackParameters
import selection.SelectionResult
import selection.Selector
import statemachine.StateEvent
import statemachine.StateMachine

class r5_2(
    val kind: Int,
    val owner: Any?,
    val task: Any?,
) : Runnable {
    /**
     * Builds a kind-3 job with the settings as owner and the result as task.
     */
    constructor(
        settings: Selector.Settings?,
        result: SelectionResult?,
        parameters: TrackParameters?,
    ) : this(3, settings, result)

    private companion object {
        const val StubSession = 0
        const val ImplSessionCallback = 1
        const val RunnableRunnable = 2
        const val ConfigurationVideoConfiguration = 3
    }

    override fun run() {
        when (kind) {
            StubSession -> {
                val sessionStub = (owner as s5_2).g
                val wrap = q8_2.S1(c7_2(0))
                sessionStub.Q1(task as MediaSession.ControllerInfo?, Int.MIN_VALUE, 1, wrap)
            }

            ImplSessionCallback -> {
                val playbackController = owner as PlaybackController
                val mediaController = task as MediaController
                val pendingActions = playbackController.pendingActions
                // Actions run in list order against the same controller. The list is cleared
                // afterwards, so each queued action runs once per pass.
                for (action in pendingActions) {
                    action.invoke(mediaController)
                }

                pendingActions.clear()
                return
            }

            RunnableRunnable -> {
                val stateMachines = owner as List<*>
                val event = task as StateEvent
                // Every element must be a StateMachine; each one gets the same event, in list
                // order.
                for (stateMachine in stateMachines) {
                    (stateMachine as StateMachine).onEvent(event)
                }

                return
            }

            ConfigurationVideoConfiguration -> {
                val settings = owner as Selector.Settings
                val result = task as SelectionResult
                return
            }

            else -> {
                val drmSessionManager = (owner as androidx.media3.exoplayer.m_2.a_2).`this$0`.h
                val pair = task as Pair<*, *>
                // This branch runs for every kind outside 0 to 3. A null window index makes
                // checkNotNull throw IllegalStateException before the manager is called; a null
                // period id is passed on.
                val windowIndex = pair.first as Int?
                val mediaPeriodId = pair.second as androidx.media3.exoplayer.source.MediaSource.MediaPeriodId?
                drmSessionManager.onDrmKeysRestored(checkNotNull(windowIndex), mediaPeriodId)
            }
        }
    }
}
