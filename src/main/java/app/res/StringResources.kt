package app.res

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.res.stringResource

/** The string resource [id] in the current configuration's language (Compose's stringResource). */
@Composable
@ReadOnlyComposable
fun rmString(@StringRes id: Int): String = stringResource(id)
