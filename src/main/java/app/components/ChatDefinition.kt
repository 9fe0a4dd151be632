/*
 * Builds the Chat component object type with the IComponentDefinition and IIdentifiableType
 * interfaces; reading version runs that init.
 */
package app.components

import com.apollographql.apollo.api.*

import app.graphql.objectType as j0_2

object ChatDefinition {
    val version = 0

    init {
        j0_2(
            "Chat",
            listOf(*arrayOf(
                IComponentDefinition.interfaceType,
                IIdentifiableType.interfaceType,
            )),
        )
    }
}
