/*
 * Lays out a full-screen column, centred on both axes, with the optional title, the body text and
 * one button per action item, each 16 dp apart. Only a button whose item carries an Action.Link is
 * enabled and can reach onOpenApplicationClicked, so items with any other action still show but
 * cannot be pressed.
 */
package notification

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import be.zaltator.vrtnu.data.models.Action
import be.zaltator.vrtnu.data.models.Button as ButtonModel
import be.zaltator.vrtnu.data.models.StartupNotification

/**
 * The notice the remote config can show before the app starts: its title, its text and one
 * button per action item. A button whose action is a link continues into the app on that link;
 * the first button is the primary one.
 */
@Composable
fun StartupNotificationContent(
    notification: StartupNotification,
    onOpenApplicationClicked: (Action.Link) -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background)
            .padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // A null title draws nothing, so the column then starts at the body text.
        notification.title?.let { title ->
            Text(
                text = title,
                style = MaterialTheme.typography.headlineSmall,
                color = MaterialTheme.colorScheme.onBackground,
                textAlign = TextAlign.Center,
            )
        }
        Text(
            text = notification.text,
            style = MaterialTheme.typography.bodyLarge,
            color = MaterialTheme.colorScheme.onBackground,
            textAlign = TextAlign.Center,
        )
        notification.actionItems.forEachIndexed { index, item ->
            val link = item.action as? Action.Link
            // A null title still gives a button, just with an empty label.
            val label = item.title.orEmpty()
            // Screen readers announce item.accessibilityLabel instead of the visible label.
            val modifier = Modifier
                .fillMaxWidth()
                .semantics { contentDescription = item.accessibilityLabel }
            // For a non-link action the click does nothing; such a button is also disabled below,
            // so this check only keeps the link typed.
            val onClick = { if (link != null) onOpenApplicationClicked(link) }
            // The first item is filled whatever its mode, and later items only when PRIMARY: modes
            // SECONDARY, PRIMARY, SECONDARY give filled, filled, outlined.
            if (index == 0 || item.mode == ButtonModel.Mode.PRIMARY) {
                Button(onClick = onClick, enabled = link != null, modifier = modifier) { Text(label) }
            } else {
                OutlinedButton(onClick = onClick, enabled = link != null, modifier = modifier) { Text(label) }
            }
        }
    }
}
