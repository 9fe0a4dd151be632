package app.components

object PodcastSeasonPageSpec {
    val version: Int = 0

    /**
     * Runs only when version is first read, and only that once.
     */
    init {
        qh.j0_2("PodcastSeasonPage", listOf(IIdentifiableType.type, IPageDefinition.interfaceType))
    }
}
