package app.components

/**
 * Its init block runs only once, the first time version is read.
 */
object PodcastEpisodeTileSpec {
    val version: Int = 0

    init {
        qh.j0_2("PodcastEpisodeTile", listOf(IComponentDefinition.type, IIdentifiableType.type, ITileDefinition.interfaceType))
    }
}
