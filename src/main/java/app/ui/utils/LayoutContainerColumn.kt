package app.ui.utils

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** A screen's content column (designsystem.LayoutContainerColumn) under the name the player tiles import. */
@Composable
fun LayoutContainerColumn(modifier: Modifier = Modifier, content: @Composable ColumnScope.() -> Unit) =
    designsystem.LayoutContainerColumn(modifier, content)
