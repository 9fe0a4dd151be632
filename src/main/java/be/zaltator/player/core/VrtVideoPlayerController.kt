/*
 * A video player controller that combines basic playback, text tracks and audio description with
 * fullscreen, picture-in-picture, quality choice and live start time updates.
 */
package be.zaltator.player.core

/** Represents an interface by which the VRT player can be controlled */
interface VrtVideoPlayerController : VrtPlayerController, PlayerWithTextTracks, PlayerWithAudioDescriptionTracks {

    fun goFullscreen()

    fun exitPip()

    fun exitFullscreen()

    fun enterPiP()

    fun setVideoQuality(quality: VideoQuality)

    fun setFullscreenOrientationCoupling(coupling: Boolean)

    fun updateLiveStartTimestamp(time: String, callback: () -> Unit)

    val isInline: Boolean

    /**
     * Narrows the base controller's nullable configuration, so a video controller always has one.
     */
    override val configuration: Configuration

    val isInPip: Boolean

    val isFullscreen: Boolean

    val codec: String?
}
