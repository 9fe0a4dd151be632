/*
 * Shows a floating button with a down-arrow icon and the label "Laatste" that slides into view
 * while visible is true and calls onClick when tapped; its background colour comes from the
 * current MessageColorsLocal values.
 */
package app.chat.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.chat.R
import app.chat.theme.MessageColorsLocal
import app.ui.components.BodyText
import app.ui.components.Icon
import app.ui.components.TextActionButton

@Composable
fun AnimatedRootButton(visible: Boolean, onClick: () -> Unit, modifier: Modifier = Modifier) {
    // AnimatedVisibility keeps the button composed through the exit animation, so it is still
    // drawn while sliding out after visible turns false.
    AnimatedVisibility(
        visible,
        modifier,
        // Slides in from below and out past twice its own height
        enter = slideInVertically { it },
        exit = slideOutVertically { it * 2 },
    ) {
        // The root-button test tag lets UI tests find this button, and its fixed 36dp height keeps
        // the 18dp icon vertically centred.
        TextActionButton(
            text = {
                BodyText("Laatste")
            },
            onClick = onClick,
            modifier = Modifier.height(36.dp).testTag("root-button"),
            leadingIcon = {
                Icon(
                    painter = painterResource(R.drawable.arrow_down),
                    contentDescription = "Ga terug naar het laatste bericht",
                    modifier = Modifier.height(18.dp)
                )
            },
            color = MessageColorsLocal.current.buttonBackground
        )
    }
}
