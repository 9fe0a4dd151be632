package app.components

/**
 * Interface for a navigation node.
 */
object NavigationNodeSpec {
    /**
     * NavigationCompositeNodeSpec reads this, so initializing that object initializes this one
     * too.
     */
    val definition = qh.f0_2("NavigationNode", listOf(IIdentifiableType.type))
}
