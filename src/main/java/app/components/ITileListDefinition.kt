/*
 * Holds the ITileList interface, built on IComponentDefinition and IIdentifiableType; both tile
 * list definitions implement it.
 */
package app.components

import com.apollographql.apollo.api.*

import app.graphql.interfaceType as f0_2

object ITileListDefinition {
    val interfaceType = f0_2(
        "ITileList",
        listOf(*arrayOf(
            IComponentDefinition.interfaceType,
            IIdentifiableType.interfaceType,
        )),
    )
}
