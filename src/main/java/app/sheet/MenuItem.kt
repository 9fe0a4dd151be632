/*
 * Describes which kind of content a sheet menu shows; each subclass carries the data or composable
 * its renderer needs, and EmptyItem carries none.
 */
package app.sheet

import androidx.compose.runtime.Composable

sealed class MenuItem {
    /**
     * onChange receives the chosen item; activeItem marks the current one among items.
     */
    data class  DatePicker(
        val title: String?,
        val logo: String?,
        val activeItem: VnuDatePickerItem,
        val items: List<VnuDatePickerItem>,
        val onChange: (VnuDatePickerItem) -> Unit,
        val logoTitle: String? = null,
    )  : MenuItem()

    data class DropDown(
        val title: String? = null,
        val activeItem: String?,
        val accessibilityLabel: String? = null,
        val placeholderText: String = "",
        val items: List<VnuDropDownItem>,
        val onPress: (VnuDropDownItem) -> Unit,
    ) : MenuItem()

    data class  View(
        val content: @Composable () -> Unit,
    )  : MenuItem()

    data class  CastDevices(
        val content: @Composable () -> Unit,
    )  : MenuItem()

    /**
     * renderActionsMenu shows title only when non-null, then calls renderActionButtons.
     */
    data class  ActionsMenu(
        val title: String?,
        val renderActionButtons: @Composable () -> Unit
    )   : MenuItem()

    object EmptyItem : MenuItem()
}
