package app.components

/**
 * Design-system icon value
 */
object DesignSystemIconValueSpec {
    val version: Int = 0

    /**
     * Runs only on the first read of version, never at startup.
     */
    init {
        qh.j0_2("DesignSystemIconValue", emptyList())
    }
}
