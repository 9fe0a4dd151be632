/*
 * Describes one menu row as a titled dropdown with a selection callback, a boolean switch with a
 * toggle callback, or a link with an optional icon.
 */
package app.carousel

import app.icons.IconType
import app.sheet.VnuDropDownItem

sealed class MenuItem {
    /**
     * Nullable so Switch and Link may omit a title, while Options narrows it to a non-null String.
     */
    abstract val title: String?

    data class Options(
        val options: List<VnuDropDownItem>,
        val onItemSelected: (VnuDropDownItem) -> Unit,
        override val title: String
    ) : MenuItem()

    data class Switch(
        val value: Boolean,
        val onToggle: (Boolean) -> Unit,
        override val title: String? = null
    ) : MenuItem()

    data class Link(
        val icon: IconType? = null,
        val onClick: () -> Unit,
        override val title: String? = null
    ) : MenuItem()
}
