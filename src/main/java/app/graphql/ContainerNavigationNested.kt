package app.graphql

import app.components.ContainerNavigationType

/**
 * items, and components inside each Item, may be null, and callers must handle that separately
 * from an empty list.
 */
data class ContainerNavigationNested(
    val navigationType: ContainerNavigationType,
    val items: List<ContainerNavigationNested.Item>?,
) : qh.c0.a_2 {
    data class Item(
        val __typename: String,
        val components: List<ContainerNavigationNested.Component>?,
        val containerNavigationItem: ContainerNavigationItem,
    )

    data class Component(
        val __typename: String,
        val dynamicPageComponentsWithoutContainerNavigation: DynamicPageComponents4,
    )
}
