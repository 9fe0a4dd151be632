/*
 * Player contract that combines Player2, Lifecycle and PlaybackObserver and adds stop, prepare,
 * mute, skip, live and ready state, and token fetching.
 */
package app.player

interface PlayerControls: Player2, Lifecycle, PlaybackObserver {
    fun stop2()
    fun prepare2()
    val isLive2: Boolean
    val streamUrl: String?
    val errorCode: Int
    fun setMuted2(muted: Boolean)
    fun skipPrevious()
    fun skipNext()
    val isReady2: Boolean
    fun fetchTokenAsync(identifier: String, callback: () -> Unit)
}
