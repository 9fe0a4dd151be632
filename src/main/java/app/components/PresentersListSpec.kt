package app.components

/**
 * Component containing a list of presenters.
 */
object PresentersListSpec {
    val version: Int = 0

    /**
     * Executes once, the first time version is read.
     */
    init {
        qh.j0_2("PresentersList", listOf(IComponentDefinition.type, IIdentifiableType.type))
    }
}
