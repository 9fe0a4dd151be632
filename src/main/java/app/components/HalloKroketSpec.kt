package app.components

object HalloKroketSpec {
    val version: Int = 0

    /**
     * Executes once, the first time version is read.
     */
    init {
        qh.j0_2("HalloKroket", listOf(IComponentDefinition.type, IIdentifiableType.type))
    }
}
