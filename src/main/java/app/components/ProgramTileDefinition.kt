/*
 * Passes ProgramTile with IComponent, IIdentifiable and ITileDefinition's interface to objectType,
 * once, on first initialization.
 */
package app.components

import com.apollographql.apollo.api.*
import app.graphql.objectType as j0_2

object ProgramTileDefinition {
    /**
     * Reading this value is what triggers init.
     */
    val version: Int = 0

    init {
        j0_2(
            "ProgramTile",
            listOf(
                IComponentDefinition.type,
                IIdentifiableType.type,
                ITileDefinition.interfaceType,
            ),
        )
    }
}
