/*
 * Lets a player be asked to retry playback with a given configuration.
 */
package be.zaltator.player.core

interface RetryPlaybackController {

    fun retry(configuration: Configuration)
}
