package app.components

object LazyTileListSpec {
    val version: Int = 0

    /**
     * Runs only on the first read of version, and only once.
     */
    init {
        qh.j0_2("LazyTileList", listOf(IComponentDefinition.type, IIdentifiableType.type, ITileListDefinition.interfaceType))
    }
}
