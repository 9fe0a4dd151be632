/*
 * Holds NavigationCompositeNode, implementing identifiable and NavigationNodeSpec's interface,
 * which initializes that object first.
 */
package app.components

import com.apollographql.apollo.api.*
object NavigationCompositeNodeSpec {
    val definition = app.graphql.objectType("NavigationCompositeNode", listOf(IIdentifiableType.type, NavigationNodeSpec.definition))
}
