/*
 * Holds the data of a container-navigation fragment: a navigation type plus an optional list of
 * items, each pairing its navigation item with optional page components.
 */
package app.graphql

import com.apollographql.apollo.api.*
import app.components.ContainerNavigationType
import com.apollographql.apollo.api.Fragment.Data
import com.apollographql.apollo.api.Fragment.Data as a_2

data class ContainerNavigation2(
        val navigationType: ContainerNavigationType,
        val items: List<Item?>?
) : a_2 {
    // Printed under the GraphQL type name.
    override fun toString(): String = "ContainerNavigation(navigationType=$navigationType, items=$items)"

    /**
     * Both __typename and containerNavigationItem are non-null, while components and each of its
     * entries may be null.
     */
    data class Item(
            val __typename: String,
            val components: List<Component?>?,
            val containerNavigationItem: ContainerNavigationItem
    )

    data class Component(
            val __typename: String,
            val dynamicPageComponentsWithNestedContainerNavigation: DynamicPageComponents3
    )
}
