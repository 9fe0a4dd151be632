/*
 * Holds a container's navigation type and an optional list of items, each pairing a __typename
 * with its navigation item.
 */
package app.graphql

import com.apollographql.apollo.api.*
import app.components.ContainerNavigationType
import com.apollographql.apollo.api.Fragment as c0

data class LazyContainerNavigation(
    val navigationType: ContainerNavigationType,
    val items: List<Item>?,
) : c0.Data {
    data class Item(
        val __typename: String,
        val containerNavigationItem: ContainerNavigationItem,
    )
}
