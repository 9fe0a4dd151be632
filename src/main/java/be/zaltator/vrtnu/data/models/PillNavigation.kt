/*
 * Wraps a non-null list of pill navigation items.
 */
package be.zaltator.vrtnu.data.models

data class PillNavigation(
    val items: List<PillNavigationItem>,
)
