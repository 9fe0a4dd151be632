package app.components

/**
 * An interface for components that will have their info loaded seperately.
 */
object LazyLoadableComponentSpec {
    /**
     * Evaluated once, the first time LazyLoadableComponentSpec is accessed.
     */
    val definition = qh.f0_2("LazyLoadableComponent", listOf(IComponentDefinition.type, IIdentifiableType.type))
}
