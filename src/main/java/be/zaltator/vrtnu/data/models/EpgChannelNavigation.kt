/*
 * Lists items whose two logo strings are required, while title, brand and action may be null.
 */
package be.zaltator.vrtnu.data.models

data class EpgChannelNavigation(val items: List<Item>) {
    data class Item(
        val title: String?, val brand: String?, val colorLogo: String, val monoLogo: String,
        val action: Action?, val active: Boolean,
    )
}
