package app.components

object DateScalar {
    /**
     * Evaluated once, the first time DateScalar is accessed.
     */
    val definition = qh.x_2("Date")
}
