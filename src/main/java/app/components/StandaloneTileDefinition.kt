/*
 * Holds the StandaloneTile interface, built on IComponentDefinition and IIdentifiableType;
 * EpisodeTileRecommendationDefinition implements it.
 */
package app.components

import com.apollographql.apollo.api.*

import app.graphql.interfaceType as f0_2

object StandaloneTileDefinition {
    val interfaceType = f0_2(
        "StandaloneTile",
        listOf(*arrayOf(
            IComponentDefinition.interfaceType,
            IIdentifiableType.interfaceType,
        )),
    )
}
