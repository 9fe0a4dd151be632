package app.components

object CarSpec {
    /**
     * Evaluated once, when CarSpec is first accessed, not at app start.
     */
    val definition = qh.j0_2("Car", emptyList())
}
