/*
 * Picks the bundled onboarding video for tablet or mobile, loads it into the view's player and
 * sets the frame's aspect ratio to match that video.
 */
package app.welcome

import android.net.Uri

import androidx.media3.common.MediaItem

class WelcomeAspectRatio(
    @JvmField val isTablet: Boolean,
) : Function1<Any?, Any?> {
    override fun invoke(o: Any?): Any? {
        val playerView = o as VideoPlayerView

        val root = if (isTablet) {
            R.raw.welcome_onboarding_tablet
        } else {
            R.raw.welcome_onboarding_mobile
        }

        // A tablet gets 1.334 and a mobile gets 0.462.
        val aspectRatio = when (root) {
            R.raw.welcome_onboarding_tablet -> 1.334f
            R.raw.welcome_onboarding_mobile -> 0.462f
            else -> 0.5625f
        }

        // URI of the raw resource video
        val uri = Uri.Builder().scheme("android.resource").path(root.toString()).build()
        val mediaItem = MediaItem.fromUri(uri)
        // If the view has no player, nothing is loaded or prepared, but the aspect ratio below is
        // still set.
        playerView.player?.setMediaItem(mediaItem)
        playerView.player?.prepare()

        playerView.aspectRatioLayout.setAspectRatio(aspectRatio)

        // Unit is returned because the call must return something as a Function1.
        return Unit
    }
}
