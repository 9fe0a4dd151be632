/*
 * Shows an optional sheet title above the menu's caller-supplied action buttons.
 */
package app.sheet

import androidx.compose.runtime.Composable

@Composable
fun renderActionsMenu(config: MenuItem.ActionsMenu)
{
    config.title?.let {
        SheetTitle(it)
    }
    config.renderActionButtons()
}
