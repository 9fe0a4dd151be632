/*
 * Holds the PageInfo object type, created with no interfaces when the object initializes.
 */
package app.components

import com.apollographql.apollo.api.*

import app.graphql.objectType as j0_2

object PageInfoDefinition {
    val objectType = j0_2(
        "PageInfo",
        emptyList(),
    )
}
