/*
 * Holds the ITile interface, built on IComponentDefinition and IIdentifiableType; several tile
 * definitions here list it.
 */
package app.components

import com.apollographql.apollo.api.*

import app.graphql.interfaceType as f0_2

object ITileDefinition {
    val interfaceType = f0_2(
        "ITile",
        listOf(*arrayOf(
            IComponentDefinition.interfaceType,
            IIdentifiableType.interfaceType,
        )),
    )
}
