/*
 * Two composable wrappers that give screen content the same horizontal padding: one stacks its
 * children in a column, the other lines them up in a row. Both get the padding from
 * ComposeHelpers.rememberLocalDp, using the breakpoint provider when one is given and the
 * no-argument overload otherwise.
 */
package app.ui.utils

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.brush.ScreenBreakpoint as ScreenBreakpointProvider
import app.keyinput.ComposeHelpers

@Composable
fun ContentLayout(
    modifier: Modifier = Modifier,
    provider: ScreenBreakpointProvider? = null,
    content: @Composable ColumnScope.() -> Unit
) {
    val horizontalPadding = if (provider != null) {
        ComposeHelpers.rememberLocalDp(provider)
    } else {
        ComposeHelpers.rememberLocalDp()
    }

    // The padding is chained after the caller's modifier, so a size or background set by the
    // caller covers the padded area too. Children start at the top and are centered horizontally.
    Column(
        modifier = modifier.padding(horizontal = horizontalPadding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
        content = content
    )
}

/**
 * ContentLayoutWithRail is perfect when creating a Row with the RailTiles on the left
 * and a composable vertically centered on the screen on the right
 */
@Composable
fun ContentLayoutWithRail(
    modifier: Modifier = Modifier,
    provider: ScreenBreakpointProvider? = null,
    railAlignment: Alignment.Vertical = Alignment.CenterVertically,
    content: @Composable RowScope.() -> Unit
) {
    val horizontalPadding = if (provider != null) {
        ComposeHelpers.rememberLocalDp(provider)
    } else {
        ComposeHelpers.rememberLocalDp()
    }

    // Children start at the layout direction's start edge. Their vertical position follows
    // railAlignment, which is centered by default.
    Row(
        modifier = modifier.padding(horizontal = horizontalPadding),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = railAlignment,
        content = content
    )
}
