package app.components

/**
 * Definitions for all interactions to be represented.
 */
object InteractionsSpec {
    /**
     * Built lazily on first access to InteractionsSpec, then reused.
     */
    val definition = qh.j0_2("Interactions", emptyList())
}
