/*
 * Builds the RadioEpisodeTile object type with the IComponentDefinition, IIdentifiableType and
 * ITileDefinition interfaces; the type is not stored, and reading version runs init.
 */
package app.components

import com.apollographql.apollo.api.*

import app.graphql.objectType as j0_2

object RadioEpisodeTileDefinition {
    val version = 0

    init {
        j0_2(
            "RadioEpisodeTile",
            listOf(*arrayOf(
                IComponentDefinition.interfaceType,
                IIdentifiableType.interfaceType,
                ITileDefinition.interfaceType,
            )),
        )
    }
}
