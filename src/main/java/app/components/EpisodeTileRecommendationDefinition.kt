/*
 * Builds the EpisodeTileRecommendation object type with the IComponentDefinition,
 * IIdentifiableType and StandaloneTileDefinition interfaces; reading version triggers it.
 */
package app.components

import com.apollographql.apollo.api.*

import app.graphql.objectType as j0_2

object EpisodeTileRecommendationDefinition {
    val version = 0

    init {
        j0_2(
            "EpisodeTileRecommendation",
            listOf(*arrayOf(
                IComponentDefinition.interfaceType,
                IIdentifiableType.interfaceType,
                StandaloneTileDefinition.interfaceType,
            )),
        )
    }
}
