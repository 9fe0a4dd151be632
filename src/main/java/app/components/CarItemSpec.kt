package app.components

object CarItemSpec {
    /**
     * Evaluated once, the first time CarItemSpec is accessed.
     */
    val definition = qh.j0_2("CarItem", emptyList())
}
