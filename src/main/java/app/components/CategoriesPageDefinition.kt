/*
 * Passes CategoriesPage and its two interfaces to objectType once, when the object first
 * initializes.
 */
package app.components

import com.apollographql.apollo.api.*
import app.graphql.objectType as j0_2

object CategoriesPageDefinition {
    /**
     * Reading this value triggers init; PageRegistry reads it for that reason.
     */
    val version: Int = 0

    init {
        j0_2(
            "CategoriesPage",
            listOf(
                IIdentifiableType.type,
                IPageDefinition.interfaceType,
            ),
        )
    }
}
