/*
 * Renders a program header's action buttons with one of two renderers, chosen by whether the
 * screen is compact. It then adds a bottom spacer whose height comes from the current ButtonLocals
 * config values.
 */
package app.ui.card

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.brush.isNotCompact
import app.model.item.ProgramHeader2
import app.ui.utils.ButtonLocals

object ActionButtonsBar {
    @Composable
    fun renderActionBar(
        data: ProgramHeader2,
        renderActionButtons: @Composable () -> Unit,
        modifier: Modifier = Modifier,
    ) {
        if (isNotCompact()) {
            ActionButtonsFlowCollector.render(data, renderActionButtons, modifier)
        } else {
            ActionButtonsUiState.render(data, renderActionButtons, modifier)
        }
        // The spacer sits outside the if, so it follows the buttons in both layouts.
        Spacer(
            modifier = Modifier.height(
                ButtonLocals.ConfigValues.current.actionBarBottomSpacing
            )
        )
    }
}
