package app.player

interface PlayerControls: Player2, Lifecycle, PlaybackObserver {
    fun stop2()
    fun prepare2()
    fun isLive2(): Boolean
    fun getStreamUrl(): String
    fun setMuted2(muted: Boolean)
    fun skipPrevious()
    fun skipNext()
    fun isReady2(): Boolean
    /**
     * The callback takes no arguments, so no result is passed through it.
     */
    fun fetchTokenAsync(identifier: String, callback: () -> Unit)
}
