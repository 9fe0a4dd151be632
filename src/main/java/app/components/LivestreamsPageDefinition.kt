/*
 * Builds the LivestreamsPage object type with the IIdentifiableType and IPageDefinition interfaces
 * when first initialized; reading version triggers this.
 */
package app.components

import com.apollographql.apollo.api.*

import app.graphql.objectType as j0_2

object LivestreamsPageDefinition {
    val version = 0

    init {
        j0_2(
            "LivestreamsPage",
            listOf(*arrayOf(
                IIdentifiableType.interfaceType,
                IPageDefinition.interfaceType,
            )),
        )
    }
}
