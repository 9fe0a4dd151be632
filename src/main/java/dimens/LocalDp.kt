package dimens

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import app.keyinput.ComposeHelpers

/** The screen's horizontal content padding at the current breakpoint (ComposeHelpers.rememberLocalDp). */
@Composable
fun rememberLocalDp(): Dp = ComposeHelpers.rememberLocalDp()
