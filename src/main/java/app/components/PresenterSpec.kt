package app.components

/**
 * The type containing all info about a presenter
 */
object PresenterSpec {
    /**
     * Evaluated once, the first time PresenterSpec is accessed.
     */
    val definition = qh.j0_2("Presenter", emptyList())
}
