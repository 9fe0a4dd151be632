/*
 * Renders a program header's action buttons as an enabled, compact, split-primary row, and passes
 * an empty list when the header has no actions.
 */
package app.dynamicpage2

import actionbuttons.ActionButtons
import be.zaltator.vrtnu.data.models.ProgramHeader
import androidx.compose.runtime.Composable

class HeaderActionsContent(
    val header: ProgramHeader
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        ActionButtons(
            enabled = true,
            compact = true,
            splitPrimary = true,
            actionItems = header.pageHeaderActions ?: emptyList(),
        )
    }
}
