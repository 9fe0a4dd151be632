/*
 * Builds the ErrorPage object type with the IIdentifiableType and IPageDefinition interfaces on
 * first initialization; reading version triggers that.
 */
package app.components

import com.apollographql.apollo.api.*

import app.graphql.objectType as j0_2

object ErrorPageDefinition {
    val version = 0

    init {
        j0_2(
            "ErrorPage",
            listOf(*arrayOf(
                IIdentifiableType.interfaceType,
                IPageDefinition.interfaceType,
            )),
        )
    }
}
