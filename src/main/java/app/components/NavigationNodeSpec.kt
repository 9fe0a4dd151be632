package app.components

import com.apollographql.apollo.api.*
/**
 * Interface for a navigation node.
 */
object NavigationNodeSpec {
    /**
     * NavigationCompositeNodeSpec reads this, so initializing that object initializes this one
     * too.
     */
    val definition = app.graphql.interfaceType("NavigationNode", listOf(IIdentifiableType.type))
    /** The same interface type as [definition], under the name some selections use. */
    val interfaceType get() = definition
}
