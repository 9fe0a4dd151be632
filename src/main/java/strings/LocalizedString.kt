package strings

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.res.stringResource

/** The string resource [id] in the current locale (Compose's stringResource). */
@Composable @ReadOnlyComposable
fun localizedString(@StringRes id: Int): String = stringResource(id)
