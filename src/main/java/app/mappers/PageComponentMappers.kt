/*
 * Rebuilds a container navigation with each item's child components mapped recursively the same
 * way; null child lists stay null, other components are returned unchanged.
 */
package app.mappers

import be.zaltator.vrtnu.data.models.ContainerNavigation
import be.zaltator.vrtnu.data.models.DynamicPageComponent

fun DynamicPageComponent.withMappedComponents(): DynamicPageComponent = when (this) {
    is DynamicPageComponent.ContainerNavigation -> copy(
        data = data.copy(
            items = data.items.map { item ->
                item.copy(components = item.components?.map { child -> child.withMappedComponents() })
            },
        ),
    )
    else -> this
}
