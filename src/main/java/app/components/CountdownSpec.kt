package app.components

/**
 * Countdown timer.
 */
object CountdownSpec {
    /**
     * Built lazily on first access to CountdownSpec, then reused.
     */
    val definition = qh.j0_2("Countdown", emptyList())
}
