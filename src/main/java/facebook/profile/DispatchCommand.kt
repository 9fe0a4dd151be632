package facebook.profile

import android.os.Bundle
import androidx.media3.session.SessionCommand
import androidx.media3.session.MediaController
import app.player2.PlayerBundles
import be.zaltator.player.audio.media3.internal.PlayerSessionCommand
import be.zaltator.player.core.Playlist

/**
 * Three unrelated actions chosen by kind. Payload and p1 must have the types each branch casts to,
 * or a ClassCastException is thrown.
 */
class DispatchCommand(
    private val payload: Any?,
    private val kind: Int
) : Function1<Any?, Any> {
    override fun invoke(p1: Any?): Any = when (kind) {
        // Sends the playlist to the media session
        0 -> {
            val u = p1 as MediaController

            val sessionCommand = SessionCommand(
                PlayerSessionCommand.SET_PLAYLIST.customAction,
                Bundle.EMPTY
            )

            u.sendCustomCommand(sessionCommand, Bundle(PlayerBundles::class.java.classLoader)
                                  .apply {
                                      putParcelable(
                                          "VRT_PLAYER_BUNDLE_PLAYLIST_KEY",
                                          payload as Playlist
                                      )
                                  })
            Unit
        }

        // Starts a back gesture on the last enabled callback
        1 -> {
            val backEvent = p1 as androidx.activity.BackEventCompat

            // The dispatcher's own start of a back gesture: the last enabled callback becomes the
            // one in progress (an earlier one is cancelled first) and gets the event.
            (payload as androidx.activity.OnBackPressedDispatcher).dispatchOnBackStarted(backEvent)
            Unit
        }

        // Tells whether the bundle lacks the given key
        else -> {
            val args = (p1 as String).let { key ->
                (payload as Bundle).let { bundle ->
                    bundle.containsKey(key)
                }
            }

            // True when the key is absent.
            !args
        }
    }
}
