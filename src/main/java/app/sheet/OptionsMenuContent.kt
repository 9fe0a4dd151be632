package app.sheet

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import app.ui.utils.ScreenStateHolder

/**
 * Picks the sheet body from the current focus state of configState. EmptyItem draws nothing.
 */
internal class OptionsMenuContent(
    private val configState: ScreenStateHolder
) {
    @Composable
    operator fun ColumnScope.invoke() {
        when (val focusState = configState.getFocusState().value) {
            is OptionsMenuConfig.ActionsMenu -> {
                renderActionsMenu(focusState)
            }

            is OptionsMenuConfig.CastDevices -> {
                focusState.content()
            }

            is OptionsMenuConfig.View -> {
                focusState.content()
            }

            is OptionsMenuConfig.DatePicker -> {
                VnuDatePickerItems(focusState)
            }

            is OptionsMenuConfig.DropDown -> {
                VnuDropDownList(focusState)
            }

            is OptionsMenuConfig.EmptyItem -> Unit
        }
    }
}
