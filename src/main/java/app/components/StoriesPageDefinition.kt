/*
 * Builds the StoriesPage object type with the IIdentifiableType and IPageDefinition interfaces on
 * first initialization; reading version triggers it.
 */
package app.components

import com.apollographql.apollo.api.*

import app.graphql.objectType as j0_2

object StoriesPageDefinition {
    val version = 0

    init {
        j0_2(
            "StoriesPage",
            listOf(*arrayOf(
                IIdentifiableType.interfaceType,
                IPageDefinition.interfaceType,
            )),
        )
    }
}
