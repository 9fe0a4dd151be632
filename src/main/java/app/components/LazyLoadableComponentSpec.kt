package app.components

import com.apollographql.apollo.api.*
/**
 * An interface for components that will have their info loaded seperately.
 */
object LazyLoadableComponentSpec {
    /**
     * Evaluated once, the first time LazyLoadableComponentSpec is accessed.
     */
    val definition = app.graphql.interfaceType("LazyLoadableComponent", listOf(IComponentDefinition.type, IIdentifiableType.type))
    /** The same schema type as [definition], under the name some callers use. */
    val type get() = definition
    /** The same schema type as [definition], under the name some callers use. */
    val interfaceType get() = definition
}
