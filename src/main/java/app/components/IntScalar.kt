package app.components

object IntScalar {
    /**
     * Evaluated once, the first time IntScalar is accessed.
     */
    val definition = qh.x_2("Int")
}
