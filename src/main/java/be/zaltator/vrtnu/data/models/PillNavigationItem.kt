/*
 * Holds one pill-style navigation entry; its options list nests further entries of the same type
 * and defaults to empty.
 */
package be.zaltator.vrtnu.data.models

data class PillNavigationItem(
    val componentId: String,
    val title: String,
    val active: Boolean,
    val accessibilityLabel: String,
    val action: Action? = null,
    val icons: List<Icon>? = null,
    val components: List<DynamicPageComponent>? = null,
    val optionsTitle: String? = null,
    val options: List<PillNavigationItem> = emptyList()
)
