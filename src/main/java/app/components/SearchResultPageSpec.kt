package app.components

object SearchResultPageSpec {
    val version: Int = 0

    /**
     * Executes once, the first time version is read.
     */
    init {
        qh.j0_2("SearchResultPage", listOf(IIdentifiableType.type, IPageDefinition.interfaceType))
    }
}
