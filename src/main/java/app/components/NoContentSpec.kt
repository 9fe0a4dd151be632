package app.components

/**
 * Placeholder for unsupported component content type.
 */
object NoContentSpec {
    val version: Int = 0

    /**
     * Runs only on the first read of version, and only once.
     */
    init {
        qh.j0_2("NoContent", listOf(IComponentDefinition.type, IIdentifiableType.type))
    }
}
