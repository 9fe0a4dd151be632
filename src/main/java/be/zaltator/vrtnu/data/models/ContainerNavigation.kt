/*
 * Holds a navigation control's kind and its entries; each entry may carry a count, active and
 * disabled flags, and its own page components.
 */
package be.zaltator.vrtnu.data.models

data class ContainerNavigation(
    val type: Type,
    val items: List<Item>
) {
    enum class Type {
        BAR,
        SELECT,
        PILL,
        UNKNOWN
    }

    data class Item(
        val id: String,
        val title: String,
        val total: Int? = null,
        val active: Boolean = false,
        val disabled: Boolean = false,
        val components: List<DynamicPageComponent>? = null
    )
}
