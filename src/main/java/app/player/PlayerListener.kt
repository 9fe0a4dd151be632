package app.player

interface PlayerListener {
    /**
     * Receives each saved progress (resume point) as a Progress value.
     */
    fun onPlayerEvent(progress: Progress)
}
