package app.graphql

import app.components.ContainerNavigationType
import qh.c0

/**
 * navigationType is non-null, while items itself may be null.
 */
internal data class LazyContainerNavigation(
    val navigationType: ContainerNavigationType,
    val items: List<Item>?,
) : c0.Data {
    data class Item(
        val __typename: String,
        val containerNavigationItem: ContainerNavigationItem,
    )
}
