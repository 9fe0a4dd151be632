package app.components

object TileEdgeSpec {
    /**
     * Built lazily on first access to TileEdgeSpec, then reused.
     */
    val definition = qh.j0_2("TileEdge", emptyList())
}
