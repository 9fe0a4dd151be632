/*
 * Builds composable content for a send button: a padded send icon whose tint comes from the
 * theme's message colors. Only the tint changes between the enabled and disabled states, and the
 * colors are read when the lambda is composed, not when it is built.
 */
package app.chat.components

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.chat.R
import app.chat.theme.MessageColors
import app.ui.components.Icon as ChatIcon

fun SendButtonContent(isEnabled: Boolean): @Composable () -> Unit = {
    val icon = painterResource(R.drawable.send_active)
    val modifier = Modifier.padding(8.dp)
    val tint = if (isEnabled) {
        MessageColors.current.sendEnabled
    } else {
        MessageColors.current.sendDisabled
    }

    ChatIcon(
        painter = icon,
        contentDescription = "Verzend bericht",
        modifier = modifier,
        tint = tint
    )
}
