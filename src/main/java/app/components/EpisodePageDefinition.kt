/*
 * Passes EpisodePage to objectType with three types, including PlaybackPageType.type, once, on
 * first initialization.
 */
package app.components

import com.apollographql.apollo.api.*
import app.graphql.objectType as j0_2

object EpisodePageDefinition {
    /**
     * PageRegistry reads this value to force that init.
     */
    val version: Int = 0

    init {
        j0_2(
            "EpisodePage",
            listOf(
                IIdentifiableType.type,
                IPageDefinition.interfaceType,
                PlaybackPageType.type,
            ),
        )
    }
}
