/*
 * Builds the ParticipatePage object type with the IIdentifiableType and IPageDefinition interfaces
 * on first initialization; reading version triggers that.
 */
package app.components

import com.apollographql.apollo.api.*

import app.graphql.objectType as j0_2

object ParticipatePageDefinition {
    val version = 0

    init {
        j0_2(
            "ParticipatePage",
            listOf(*arrayOf(
                IIdentifiableType.interfaceType,
                IPageDefinition.interfaceType,
            )),
        )
    }
}
