/*
 * Builds the FavoriteAction object type, with no interfaces, when first initialized; reading
 * version triggers it.
 */
package app.components

import com.apollographql.apollo.api.*

import app.graphql.objectType as j0_2

object FavoriteActionDefinition {
    val version = 0

    init {
        j0_2(
            "FavoriteAction",
            emptyList(),
        )
    }
}
