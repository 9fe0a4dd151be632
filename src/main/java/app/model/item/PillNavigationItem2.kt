/*
 * Models a pill navigation entry whose options list holds further entries, forming a tree;
 * toString recurses through every nested option.
 */
package app.model.item

import be.zaltator.vrtnu.ds.models.Icon

/**
 * options is non-null, so a leaf holds an empty list, while icons and optionsTitle may be null.
 */
data class PillNavigationItem2(
    val componentId: String,
    val title: String,
    val active: Boolean,
    val accessibilityLabel: String,
    val icons: List<Icon>?,
    val optionsTitle: String?,
    val options: List<PillNavigationItem2>
) {
    override fun toString(): String {
        return "PillNavigationItem(componentId=$componentId, title=$title, active=$active, accessibilityLabel=$accessibilityLabel, icons=$icons, optionsTitle=$optionsTitle, options=$options)"
    }
}
