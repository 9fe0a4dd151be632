package app.components

object IdScalar {
    /**
     * Evaluated once, the first time IdScalar is accessed.
     */
    val definition = qh.x_2("ID")
}
