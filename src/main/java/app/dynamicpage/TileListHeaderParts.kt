package app.dynamicpage

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import app.ui.utils.ContentLayoutWithRail
import app.ui.utils.LocalConfigValues

/**
 * A row of a tile list's header (title, sort or action row) with the screen's side padding, as
 * ContentLayoutWithRail lays it out.
 */
@Composable
fun AppRow(
    modifier: Modifier = Modifier,
    verticalAlignment: Alignment.Vertical = Alignment.CenterVertically,
    content: @Composable RowScope.() -> Unit,
) {
    ContentLayoutWithRail(modifier = modifier, railAlignment = verticalAlignment, content = content)
}

/** The space below a header row of a tile list: the compact spacing when [condensed]. */
@Composable
fun bottomSpacing(condensed: Boolean): Dp {
    val values = LocalConfigValues.current
    return if (condensed) values.compactSpacing() else values.titleSpacing()
}
