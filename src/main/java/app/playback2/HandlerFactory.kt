/*
 * Creates a handler on the player's application looper, where the progress ticks then run.
 */
package app.playback2

import android.os.Handler

class HandlerFactory(private val owner: PlaybackController.ProgressUpdater): () -> Handler{
    override fun invoke(): Handler = Handler(owner.player.applicationLooper)
}
