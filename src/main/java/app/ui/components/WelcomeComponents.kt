package app.ui.components

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import app.brush.IconSource
import app.button.ButtonVariant
import app.button.ItemState
import app.button.VnuButton
import app.button.secondaryButton
import app.model.item.ThemeMode
import app.ui.theme.ImageAsset

/**
 * The app's button ([VnuButton]) under the name the welcome and login screens use: the variant is
 * [variant] or [style], the leading icon [icon] or [leadingIcon].
 */
@Composable
fun AppButton(
    modifier: Modifier = Modifier,
    text: String? = null,
    variant: ButtonVariant? = null,
    style: ButtonVariant? = null,
    icon: IconSource? = null,
    leadingIcon: IconSource? = null,
    trailingIcon: IconSource? = null,
    state: ItemState? = null,
    theme: ThemeMode = ThemeMode.DARK,
    contentDescription: String? = null,
    onClick: () -> Unit,
) = components.AppButton(modifier, text, variant, style, icon, leadingIcon, trailingIcon, state, theme, contentDescription, onClick)

/** A bundled image ([image]), fitted into [modifier]'s size; decorative unless given a description. */
@Composable
fun AppImage(
    image: ImageAsset,
    modifier: Modifier = Modifier,
    contentDescription: String? = null,
    contentScale: ContentScale = ContentScale.Fit,
) = Image(painter = painterResource(image.drawable), contentDescription = contentDescription, modifier = modifier, contentScale = contentScale)

/** The welcome screen's illustration (decorative). */
@Composable
fun WelcomeIllustration(modifier: Modifier = Modifier) = AppImage(image = ImageAsset.WELCOME_ILLUSTRATION, modifier = modifier)

/** The button to the kids zone (the kids logo and its label: app.button.secondaryButton). */
@Composable
fun KidsButton(modifier: Modifier = Modifier, onClick: () -> Unit) = secondaryButton(modifier, onClick)
