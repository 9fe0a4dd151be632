package app.dynamicpage

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import actionbuttons.ActionButtons
import app.button.LabelText
import be.zaltator.vrtnu.data.models.ActionItem

/**
 * Row content displaying the container title followed by its actions.
 */
internal fun ActionRow(title: String, actions: List<ActionItem>): @Composable RowScope.() -> Unit = {
    LabelText(title, fillMaxWidth = false)
    Spacer(modifier = Modifier.weight(1f))
    ActionButtons(enabled = true, compact = true, actionItems = actions)
}
