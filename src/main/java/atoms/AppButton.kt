/*
 * Draws a themed Material button whose optional leading icon, text and trailing icon sit in one
 * centered-vertically row. The variant and item state decide the colours, border and typography.
 * An optional nav section adds a Lottie animation in front of the content, provided by
 * AppButtonAnimation. That animation plays while the state is ACTIVE and trims its own side
 * padding so the button keeps its height and spacing.
 */
package atoms

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import iconography.IconName
import icons.IconSource
import locals.LocalDimens
import modifiers.withOpacity
import resources.R
import app.model.item.ThemeMode

@Composable
fun AppButton(
    text: String? = null,
    themeMode: ThemeMode = ThemeMode.LIGHT,
    navSection: NavSection? = null,
    leadingIcon: IconSource? = null,
    trailingIcon: IconSource? = null,
    variant: ButtonVariant = ButtonVariant.PRIMARY,
    state: ItemState = ItemState.DEFAULT,
    modifier: Modifier = Modifier,
    contentDescription: String? = null,
    testTag: String? = null,
    arrangement: Arrangement.Horizontal = Arrangement.Center,
    textAlign: TextAlign = TextAlign.Start,
    action: () -> Unit
) {
    // A null text makes the button icon-only, which removes icon spacing and side padding, makes
    // the button square and disables the centering spacers.
    val iconOnly = text == null
    val iconPadding = if (iconOnly) 0.dp else LocalDimens.current.iconSpacing
    // Start padding is dropped when a nav section is present because AppButtonAnimation adds its
    // own side padding in front of the content.
    var rowModifier: Modifier = Modifier
        .padding(
            start = if (!iconOnly && navSection == null) LocalDimens.current.horizontalPadding else 0.dp,
            end = if (iconOnly) 0.dp else LocalDimens.current.horizontalPadding
        )
    // Any arrangement other than Center needs the row to span the button's width so the
    // arrangement has room to place items.
    if (arrangement != Arrangement.Center) {
        rowModifier = rowModifier.fillMaxWidth()
    }

    // Icon-only buttons are square
    var buttonModifier = if (iconOnly) {
        modifier
            .height(LocalDimens.current.buttonHeight)
            .width(LocalDimens.current.buttonHeight)
    } else {
        modifier.height(LocalDimens.current.buttonHeight)
    }
    // The disabled state only dims the button through opacity; onClick is still passed to the
    // button unchanged.
    if (state == ItemState.DISABLED) {
        buttonModifier = buttonModifier.then(Modifier.withOpacity(LocalDimens.current.disabledOpacity))
    }
    // A testTag is applied only together with a contentDescription; a testTag given alone is
    // ignored.
    if (contentDescription != null) {
        buttonModifier = buttonModifier.semantics {
            this.contentDescription = contentDescription
            if (testTag != null) {
                this.testTag = testTag
            }
        }
    }

    // Zero content padding leaves all insets to rowModifier, and colours and border are looked up
    // from the variant for the current state and theme.
    Button(
        onClick = action,
        modifier = buttonModifier,
        elevation = null,
        colors = ButtonDefaults.buttonColors(backgroundColor = variant.toBackgroundColor(state, themeMode)),
        contentPadding = PaddingValues(0.dp),
        shape = RoundedCornerShape(LocalDimens.current.cornerRadius),
        border = variant.toBorder(state)
    ) {
        Row(
            modifier = rowModifier,
            horizontalArrangement = arrangement,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The animation comes first in the row, before any leading icon.
            navSection?.let {
                AppButtonAnimation(navSection = it, state = state)
            }

            leadingIcon?.let {
                AppIcon(
                    it,
                    size = LocalDimens.current.iconSize,
                    tint = variant.toTextColor(state, themeMode),
                    modifier = Modifier.padding(end = iconPadding)
                )
            }

            // Reserve the missing icon's space so centered text stays centered
            if (textAlign == TextAlign.Center && leadingIcon == null && !iconOnly) {
                // The width equals the icon size plus the icon spacing, which is the space a
                // leading icon with its end padding would take, so centered text balances against
                // a trailing icon.
                val iconSize = LocalDimens.current.iconSize
                Spacer(Modifier.width(iconSize + LocalDimens.current.iconSpacing))
            }

            // Shifts the text up by half a dp inside the row.
            val textModifier = Modifier.offset(y = (-0.5).dp)
            // weight(1f, fill = false) lets long text shrink to leave room for the icons without
            // stretching short text.
            text?.let {
                AppText(
                    text = it,
                    style = AppTextStyle.Typography(variant.toTextTypography(state)),
                    color = variant.toTextColor(state, themeMode),
                    textAlign = textAlign,
                    modifier = textModifier.weight(1f, fill = false)
                )
            }

            trailingIcon?.let {
                AppIcon(
                    icon = it,
                    size = LocalDimens.current.iconSize,
                    tint = variant.toTextColor(state, themeMode),
                    modifier = Modifier.padding(start = iconPadding),
                    contentDescription = if (it == IconSource.Named(IconName.PlayPause)) "play" else null
                )
            }

            // This mirrors the leading spacer, so with neither icon present both sides reserve
            // equal space and the text stays centered.
            if (textAlign == TextAlign.Center && trailingIcon == null && !iconOnly) {
                val iconSize = LocalDimens.current.iconSize
                Spacer(Modifier.width(iconSize + LocalDimens.current.iconSpacing))
            }
        }
    }
}

@Composable
fun AppButtonAnimation(navSection: NavSection, state: ItemState) {
    // The when is an expression, so it must cover every NavSection; each one maps to its own raw
    // Lottie file.
    val animationRes = when (navSection) {
        NavSection.MY_LIST -> R.raw.my_list
        NavSection.NOTIFICATION -> R.raw.notification
    }
    // The composition loads asynchronously and is null until it is ready.
    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(animationRes))
    // remember keeps the flag across recompositions; the flag is only ever set back to false, by
    // the effect below.
    val skipFlag = remember { AnimationSkipFlag(0) }
    val animate = state == ItemState.ACTIVE && !skipFlag.skip
    // Once the button leaves the active state, later activations are animated
    LaunchedEffect(state) {
        if (state != ItemState.ACTIVE) {
            skipFlag.skip = false
        }
    }
    val iconSize = LocalDimens.current.iconSize
    val horizontalPadding = LocalDimens.current.horizontalPadding
    // For example, a 24dp icon gives a 46.296dp animation; with 16dp horizontal padding the side
    // padding becomes 16 - 22.296 / 2 = 4.852dp.
    val animationSize = LocalDimens.current.iconSize * 1.929f
    // The animation is larger than an icon; shrink the padding to keep the layout
    val sidePadding = horizontalPadding - (animationSize - iconSize) / 2
    // Progress advances only while the state is ACTIVE.
    val progress by animateLottieCompositionAsState(composition, isPlaying = state == ItemState.ACTIVE)
    Box(
        modifier = Modifier.padding(
            start = sidePadding.coerceAtLeast(0.dp),
            end = sidePadding.coerceAtLeast(0.dp)
        )
    ) {
        LottieAnimation(
            composition,
            if (animate) progress else if (state == ItemState.ACTIVE) 1f else 0f,
            Modifier.size(animationSize)
        )
    }
}
