package app.components

object PodcastProgramTileSpec {
    val version: Int = 0

    /**
     * Runs when TileSchema reads version, before TileSchema builds its definition.
     */
    init {
        qh.j0_2("PodcastProgramTile", listOf(IComponentDefinition.type, IIdentifiableType.type, ITileDefinition.interfaceType))
    }
}
