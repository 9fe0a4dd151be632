/*
 * Holds the EpisodeWatchAction object type, which implements the IWatchActionDefinition interface;
 * ActionDefinition reads it to initialize it.
 */
package app.components

import com.apollographql.apollo.api.*

import app.graphql.objectType as j0_2

object EpisodeWatchActionDefinition {
    val objectType = j0_2(
        "EpisodeWatchAction",
        listOf(IWatchActionDefinition.interfaceType),
    )
}
