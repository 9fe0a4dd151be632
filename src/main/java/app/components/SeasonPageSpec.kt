package app.components

object SeasonPageSpec {
    val version: Int = 0

    /**
     * Runs only on the first read of version, and only once.
     */
    init {
        qh.j0_2("SeasonPage", listOf(IIdentifiableType.type, IPageDefinition.interfaceType))
    }
}
