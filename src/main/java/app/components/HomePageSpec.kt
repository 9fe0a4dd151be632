package app.components

object HomePageSpec {
    val version: Int = 0

    /**
     * Executes once, the first time version is read.
     */
    init {
        qh.j0_2("HomePage", listOf(IIdentifiableType.type, IPageDefinition.interfaceType))
    }
}
