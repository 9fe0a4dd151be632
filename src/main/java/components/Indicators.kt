package components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** The loading animation of the current zone (app.button.loadingIndicator). */
@Composable
fun loadingIndicator(modifier: Modifier = Modifier, size: Dp = 48.dp) = app.button.loadingIndicator(modifier, size)
