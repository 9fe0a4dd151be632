/*
 * Holds the IconInteraction object type, built with no interfaces on first access.
 */
package app.components

import com.apollographql.apollo.api.*

import app.graphql.objectType as j0_2

object IconInteractionDefinition {
    val objectType = j0_2(
        "IconInteraction",
        emptyList(),
    )
}
