/*
 * An audio player controller that adds stepping forwards and backwards through a track list.
 */
package be.zaltator.player.core

interface VrtAudioPlayerController : VrtPlayerController {

    fun nextTrack()
    fun previousTrack()

    fun hasNextTrack(): Boolean
    fun hasPreviousTrack(): Boolean
}
