/*
 * Builds the ChannelPage object type with the IIdentifiableType and IPageDefinition interfaces
 * once initialized; reading version triggers this.
 */
package app.components

import com.apollographql.apollo.api.*

import app.graphql.objectType as j0_2

object ChannelPageDefinition {
    val version = 0

    init {
        j0_2(
            "ChannelPage",
            listOf(*arrayOf(
                IIdentifiableType.interfaceType,
                IPageDefinition.interfaceType,
            )),
        )
    }
}
