/*
 * Describes one tab entry that links a route id and page id with a label, an active flag and an
 * optional icon.
 */
package app.model.item

import be.zaltator.vrtnu.ds.models.Icon

data class TabNavigationItem2(
    val routeId: String,
    val pageId: String,
    val isActive: Boolean,
    val label: String,
    val icon: Icon?
) {
    override fun toString(): String {
        return "TabNavigationItem(routeId=$routeId, pageId=$pageId, isActive=$isActive, label=$label, icon=$icon)"
    }
}
