package app.components

/**
 * Response for interaction events.
 */
object InteractWithIconResponseSpec {
    /**
     * Built lazily on first access, then the same value is reused.
     */
    val definition = qh.j0_2("InteractWithIconResponse", emptyList())
}
