/*
 * Builds the LiveWatchAction object type, which implements IWatchAction, on first initialization;
 * reading version triggers it.
 */
package app.components

import com.apollographql.apollo.api.*

import app.graphql.objectType as j0_2

object LiveWatchActionDefinition {
    val version = 0

    init {
        j0_2(
            "LiveWatchAction",
            listOf(IWatchActionDefinition.interfaceType),
        )
    }
}
