/*
 * Draws a square skip-to-live button as a main icon with a dot icon on top, and exposes only a
 * button label and disabled state to accessibility. The disabled state dims the main icon using
 * the configured alpha.
 */
package app.consent.screen

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.unit.Dp
import app.brush.IconSource
import button.renderIcon
import app.icons.IconType
import modifiers.opacity
import app.ui.utils.ButtonLocals

@Composable
fun skipLiveButton(
    modifier: Modifier = Modifier,
    disabled: Boolean,
    size: Dp,
    iconSize: Dp,
    accessibilityLabel: String
) {
    // Width and height both take size, so the button is square.
    val modifierWithSize = modifier.width(size).height(size)
    // clearAndSetSemantics drops the icons' own semantics, so screen readers announce only
    // accessibilityLabel. The block is remembered per label and disabled value, so it is reused
    // across recompositions.
    val semanticsModifier = modifierWithSize.clearAndSetSemantics(
        remember(accessibilityLabel, disabled) { ContentDescriptionSemantics(accessibilityLabel, disabled) }
    )
    // TopStart places the main icon at the corner, while the dot overrides this with
    // align(Center).
    Box(modifier = semanticsModifier, contentAlignment = Alignment.TopStart) {
        val tokenSet = ButtonLocals.LocalTokens.current
        val skipLiveIcon = IconSource.ComposeIcon(IconType.SkipLive)
        val skipTint = tokenSet.skipLiveIconColor()
        // Only the main icon is dimmed when disabled; the dot keeps full opacity because its
        // modifier has no opacity step.
        val animatePressedScaleModifier = Modifier.clip(CircleShape).opacity(
            if (disabled) ButtonLocals.LocalConfig.current.dimmedAlpha() else 1f
        )
        renderIcon(
            icon = skipLiveIcon,
            size = iconSize,
            tint = skipTint,
            modifier = animatePressedScaleModifier
        )
        val skipLiveDotIcon = IconSource.ComposeIcon(IconType.SkipLiveDot)
        val dotTokenSet = ButtonLocals.LocalTokens.current
        val dotColor = dotTokenSet.skipLiveDotColor()
        // Drawn after the main icon, so the dot sits on top of it in the Box.
        renderIcon(
            icon = skipLiveDotIcon,
            size = iconSize,
            tint = dotColor,
            modifier = Modifier.align(Alignment.Center)
        )
    }
}
