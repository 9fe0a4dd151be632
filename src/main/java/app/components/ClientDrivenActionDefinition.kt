/*
 * Builds the ClientDrivenAction object type, with no interfaces, on first initialization; reading
 * version triggers it.
 */
package app.components

import com.apollographql.apollo.api.*

import app.graphql.objectType as j0_2

object ClientDrivenActionDefinition {
    val version = 0

    init {
        j0_2(
            "ClientDrivenAction",
            emptyList(),
        )
    }
}
