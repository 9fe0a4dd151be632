/*
 * Builds the Quote component object type with the IComponentDefinition and IIdentifiableType
 * interfaces; reading version runs this init.
 */
package app.components

import com.apollographql.apollo.api.*

import app.graphql.objectType as j0_2

object QuoteDefinition {
    val version = 0

    init {
        j0_2(
            "Quote",
            listOf(*arrayOf(
                IComponentDefinition.interfaceType,
                IIdentifiableType.interfaceType,
            )),
        )
    }
}
