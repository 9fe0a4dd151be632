/*
 * Chooses the content of the options sheet column from the current focus state in configState.
 * Cast device and view items draw their own content lambdas. Actions menus, date pickers and
 * drop-downs go to their dedicated renderers, and EmptyItem draws nothing.
 */
package app.sheet

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import app.ui.utils.ScreenStateHolder

internal class OptionsMenuContent(
    private val configState: ScreenStateHolder
) {
    @Composable
    operator fun ColumnScope.invoke() {
        when (val focusState = configState.getFocusState().value) {
            is MenuItem.ActionsMenu -> {
                renderActionsMenu(focusState)
            }

            is MenuItem.CastDevices -> {
                focusState.content()
            }

            is MenuItem.View -> {
                focusState.content()
            }

            is MenuItem.DatePicker -> {
                VnuDatePickerItems(focusState)
            }

            is MenuItem.DropDown -> {
                VnuDropDownList(focusState)
            }

            is MenuItem.EmptyItem -> Unit
        }
    }
}
