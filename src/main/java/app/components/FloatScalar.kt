package app.components

object FloatScalar {
    /**
     * Evaluated once, the first time FloatScalar is accessed.
     */
    val definition = qh.x_2("Float")
}
