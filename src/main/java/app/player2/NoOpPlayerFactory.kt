/*
 * Default factory: always returns null, so no PlayerHandle exists.
 */
package app.player2

import android.content.Context
import androidx.media3.exoplayer.ExoPlayer

object NoOpPlayerFactory : PlayerFactory {
    override fun createPlayer(context: Context, player: ExoPlayer): PlayerHandle? = null
}
