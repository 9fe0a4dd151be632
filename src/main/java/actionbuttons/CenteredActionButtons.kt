package actionbuttons

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import be.zaltator.vrtnu.data.models.ActionItem

/**
 * A component's action buttons in one row across the width, centred ([centered]) or from the start
 * (the NoContent and MediaInfo components of a dynamic page).
 */
@Composable
fun ActionButtons(centered: Boolean, actionItems: List<ActionItem>) {
    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = if (centered) Alignment.Center else Alignment.CenterStart,
    ) {
        ActionButtons(enabled = true, actionItems = actionItems)
    }
}
