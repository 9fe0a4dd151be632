package app.player

interface PlayerListener {
    /**
     * Receives each player event as a Progress2 value.
     */
    fun onPlayerEvent(progress: Progress2)
}
