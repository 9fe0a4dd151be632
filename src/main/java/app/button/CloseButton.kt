/*
 * Draws a flat, circular close button. Its background color comes from the current token set, and
 * its height and top/end padding come from the current config values. The click handler goes
 * straight to the Material Button, and the icon is the shared lambda held by CloseIconHolder.
 */
package app.button

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.utils.LocalConfigValues
import app.ui.utils.LocalTokenSet

@Composable
fun CloseButton(
    modifier: Modifier = Modifier,
    handleCloseButtonClick: () -> Unit,
) {
    val buttonColors = ButtonDefaults.buttonColors(
        LocalTokenSet.current.closeButtonBackgroundColor()
    )

    // Zero content padding removes the button's default inner insets, so the icon is not pushed
    // inward by them.
    val contentPadding = PaddingValues(0.dp)

    val shape = CircleShape

    val finalModifier = modifier
        .padding(
            top = LocalConfigValues.current.closeButtonPadding(),
            end = LocalConfigValues.current.closeButtonPadding(),
        )
        .height(
            LocalConfigValues.current.closeButtonHeight()
        )

    // Passing null elevation draws the button without a shadow.
    Button(
        onClick = handleCloseButtonClick,
        modifier = finalModifier,
        elevation = null,
        shape = shape,
        colors = buttonColors,
        contentPadding = contentPadding,
        content = CloseIconHolder.closeButtonContent
    )
}
