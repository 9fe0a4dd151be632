/*
 * Builds an optional PlayerHandle for an ExoPlayer; null means none.
 */
package app.player2

import android.content.Context
import androidx.media3.exoplayer.ExoPlayer

interface PlayerFactory {
    fun createPlayer(context: Context, player: ExoPlayer): PlayerHandle?
}
