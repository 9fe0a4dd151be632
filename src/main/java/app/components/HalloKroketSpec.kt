/*
 * Reading version runs init, building HalloKroket as a component and identifiable type.
 */
package app.components

import com.apollographql.apollo.api.*
object HalloKroketSpec {
    val version: Int = 0

    init {
        app.graphql.objectType("HalloKroket", listOf(IComponentDefinition.type, IIdentifiableType.type))
    }
}
