package app.components

object NavigationCompositeNodeSpec {
    /**
     * Reading NavigationNodeSpec.definition here initializes that object first, if it isn't yet.
     */
    val definition = qh.j0_2("NavigationCompositeNode", listOf(IIdentifiableType.type, NavigationNodeSpec.definition))
}
