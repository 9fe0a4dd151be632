/*
 * Converts container navigation data into the app's navigation model: items get null flags
 * defaulted, and the source navigation type enum maps one-to-one onto the model type.
 */
package app.mapper

import app.graphql.ContainerNavigationItem
import be.zaltator.vrtnu.data.models.ContainerNavigation
import be.zaltator.vrtnu.data.models.DynamicPageComponent
import app.components.ContainerNavigationType

/**
 * Null active and disabled become false, and components are passed through as given, so they stay
 * null when no page is supplied.
 */
fun ContainerNavigationItem.toNavigationItem(page: List<DynamicPageComponent>?): ContainerNavigation.Item =
    ContainerNavigation.Item(
        id = objectId,
        title = title.orEmpty(),
        total = total,
        active = active ?: false,
        disabled = disabled ?: false,
        components = page,
    )

fun ContainerNavigationType.toContainerType(): ContainerNavigation.Type {
    return when (this) {
        ContainerNavigationType.bar -> ContainerNavigation.Type.BAR
        ContainerNavigationType.select -> ContainerNavigation.Type.SELECT
        ContainerNavigationType.pill -> ContainerNavigation.Type.PILL
        ContainerNavigationType.UNKNOWN__ -> ContainerNavigation.Type.UNKNOWN
    }
}
