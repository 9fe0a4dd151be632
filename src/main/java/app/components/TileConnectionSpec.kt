package app.components

object TileConnectionSpec {
    /**
     * Evaluated once, the first time TileConnectionSpec is accessed.
     */
    val definition = qh.j0_2("TileConnection", emptyList())
}
