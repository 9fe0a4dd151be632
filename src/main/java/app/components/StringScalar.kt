package app.components

object StringScalar {
    /**
     * Evaluated once, the first time StringScalar is accessed.
     */
    val definition = qh.x_2("String")
}
