package modifiers

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import app.theme.appDimensions

/** The screen's padding: its horizontal and vertical screen padding at the current breakpoint. */
fun Modifier.screenPadding(): Modifier = composed {
    val layout = appDimensions()
    padding(horizontal = layout.screenHorizontalPadding, vertical = layout.screenVerticalPadding())
}
