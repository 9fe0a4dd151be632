package app.components

object NoActionSpec {
    val version: Int = 0

    /**
     * Executes once, the first time version is read.
     */
    init {
        qh.j0_2("NoAction", emptyList())
    }
}
