/*
 * Holds the Logo object type, created with no interfaces when the object initializes.
 */
package app.components

import com.apollographql.apollo.api.*

import app.graphql.objectType as j0_2

object LogoDefinition {
    val objectType = j0_2(
        "Logo",
        emptyList(),
    )
}
