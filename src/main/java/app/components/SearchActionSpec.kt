package app.components

object SearchActionSpec {
    val version: Int = 0

    init {
        // Executes once, on the first read of version; version itself stays 0.
        qh.j0_2("SearchAction", emptyList())
    }
}
