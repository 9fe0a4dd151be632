package app.button

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.statusBars
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp

/** The heights of the system bars around the app's window. */
data class SystemBars(val statusBarHeight: Dp, val navigationBarHeight: Dp)

/** The current system bar heights, read from the window insets. */
@Composable
fun currentSystemBars(): SystemBars = SystemBars(
    statusBarHeight = WindowInsets.statusBars.asPaddingValues().calculateTopPadding(),
    navigationBarHeight = WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding(),
)
