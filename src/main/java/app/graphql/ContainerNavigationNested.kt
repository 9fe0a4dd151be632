/*
 * Holds the data of a container navigation fragment: its navigation type and an optional item
 * list, where each item pairs a __typename and a ContainerNavigationItem with an optional list of
 * components that wrap DynamicPageComponents4.
 */
package app.graphql

import com.apollographql.apollo.api.*
import app.components.ContainerNavigationType

data class ContainerNavigationNested(
    val navigationType: ContainerNavigationType,
    val items: List<ContainerNavigationNested.Item>?,
) : com.apollographql.apollo.api.Fragment.Data {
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
