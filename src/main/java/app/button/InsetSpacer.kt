/*
 * Inserts a vertical gap as tall as the top inset read from the current LocalConfigValues.
 */
package app.button

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import common.LocalConfigValues

@Composable
fun InsetSpacer() {
    val config = LocalConfigValues.current
    Spacer(modifier = Modifier.height(config.topInset))
}
