package app.keyinput

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp

/** The screen's horizontal content padding at the current breakpoint (ComposeHelpers.rememberLocalDp). */
@Composable
fun rememberLocalDp(): Dp = ComposeHelpers.rememberLocalDp()
