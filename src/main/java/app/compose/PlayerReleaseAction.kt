/*
 * Detaches the player, if one is set, from the view's surface and clears the screen state.
 */
package app.compose

import androidx.media3.exoplayer.ExoPlayer
import androidx.compose.runtime.MutableState

class PlayerReleaseAction(
    private val playerState: MutableState<ExoPlayer?>,
    private val screenState: MutableState<Any?>
) : (AdImageView) -> Unit {
    override fun invoke(surface: AdImageView) {
        playerState.value?.clearVideoSurfaceView(surface.surfaceView)
        screenState.value = null
    }
}
