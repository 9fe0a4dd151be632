package app.dynamicpage

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import app.button.LabelText

/**
 * Row content that renders the container's [title] as a label.
 */
internal fun ToolbarTitleContent(title: String): @Composable RowScope.() -> Unit = {
    LabelText(title)
}
