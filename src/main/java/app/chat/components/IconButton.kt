/*
 * Wraps a drawable icon in a clickable surface, giving a 44dp square target: a 28dp icon plus 8dp
 * padding on each side.
 */
package app.chat.components

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.ui.components.ClickableSurface
import app.ui.components.Icon

@Composable
fun IconButton(onClick: () -> Unit, icon: Int, description: String, modifier: Modifier = Modifier) {
    ClickableSurface(onClick = onClick, modifier = modifier) {
        Icon(
            painterResource(icon),
            contentDescription = description,
            modifier = Modifier
                .padding(8.dp)
                .size(28.dp)
        )
    }
}
