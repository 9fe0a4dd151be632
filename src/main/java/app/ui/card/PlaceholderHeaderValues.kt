package app.ui.card

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The space above a placeholder header (HeaderComposable.HeaderWithContent): none, because the
 * header content drawn first (the navigation header) carries the status bar inset itself.
 */
val DefaultTopPadding: Dp = 0.dp
