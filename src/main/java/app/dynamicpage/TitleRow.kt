package app.dynamicpage

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import app.button.LabelText

/**
 * Row content showing just the title.
 */
internal fun TitleRow(title: String, enabled: Boolean): @Composable RowScope.() -> Unit = {
    LabelText(title, singleLine = true, selectable = enabled)
}
