/*
 * A single Function1 acts as four welcome-screen lambdas, chosen by kind. Kind 0 creates a video
 * view with a new looping player. Kind 1 copies a profile state with an updated pin code. Kind 2
 * sets button semantics. Any other kind reports a resume and returns a close handler for the
 * resume/pause effect.
 */
package app.welcome

import android.content.Context

import androidx.compose.runtime.State
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope
import androidx.media3.exoplayer.ExoPlayer

import be.zaltator.vrtnu.profile.PinState

import app.game.GameScreenCloseHandler
import game.ScreenEvent

import app.profile.ProfileState

class WelcomeLambda(
    @JvmField val arg: Any?,
    @JvmField val kind: Int,
) : Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(o: Any?): Any? = when (kind) {
        0 -> {
            val context = o as Context
            val view = VideoPlayerView(context)
            val player = ExoPlayer.Builder(context).build()
            // The looping listener gets both the Boolean state from arg and the player it listens
            // to.
            player.addListener(VideoPlayerKt.LoopingListener(arg as State<Boolean>, player))
            player.V(true)
            player.h(0)
            // Detach and release the player the view held before
            view.player?.P(null)
            // The old player is released only after it is detached from the view.
            view.player?.release()
            // The new player is attached to the view's video surface before it is stored on the
            // view, so a later replacement finds it and releases it.
            player.P(view.videoView)
            view.player = player
            view
        }
        1 -> {
            val state = o as ProfileState
            // Only the pin code changes, rebuilt from the given PinState, and every other field of
            // the state is copied over.
            state.copy(pinCode = state.pinCode.copy(arg as PinState))
        }
        2 -> {
            val receiver = o as SemanticsPropertyReceiver
            receiver.contentDescription = arg as String
            receiver.role = Role.Button
            Unit
        }
        else -> {
            o as LifecycleResumePauseEffectScope
            val callback = arg as (ScreenEvent) -> Unit
            // Resumed is sent before the handler is created, so the callback fires at once on
            // every resume.
            callback(ScreenEvent.Resumed)
            // The handler is built from the same scope and callback and is returned as the result
            // the resume/pause effect expects.
            GameScreenCloseHandler(o, callback)
        }
    }
}
