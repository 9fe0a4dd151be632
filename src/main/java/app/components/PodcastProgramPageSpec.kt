package app.components

object PodcastProgramPageSpec {
    val version: Int = 0

    /**
     * Executes only when version is first read, and never again after.
     */
    init {
        qh.j0_2("PodcastProgramPage", listOf(IIdentifiableType.type, IPageDefinition.interfaceType))
    }
}
