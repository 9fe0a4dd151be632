/*
 * Holds the IWatchAction interface; EpisodeWatchAction and LiveWatchAction implement it.
 */
package app.components

import com.apollographql.apollo.api.*

import app.graphql.interfaceType as f0_2

object IWatchActionDefinition {
    val interfaceType = f0_2(
        "IWatchAction",
        emptyList(),
    )
}
