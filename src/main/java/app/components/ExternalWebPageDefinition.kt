/*
 * Builds the ExternalWebPage object type with the IIdentifiableType and IPageDefinition interfaces
 * on first initialization; reading version triggers this.
 */
package app.components

import com.apollographql.apollo.api.*

import app.graphql.objectType as j0_2

object ExternalWebPageDefinition {
    val version = 0

    init {
        j0_2(
            "ExternalWebPage",
            listOf(*arrayOf(
                IIdentifiableType.interfaceType,
                IPageDefinition.interfaceType,
            )),
        )
    }
}
