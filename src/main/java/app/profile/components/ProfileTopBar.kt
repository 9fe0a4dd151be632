/*
 * Draws the profile screen's header bar below the status bar at the default header height. It
 * shows an optional back chip at the start, and in the centre either a title or a logo picked from
 * the light and Ketnet flags. The horizontal padding is derived so that the chip's icon, rather
 * than the chip's edge, lines up with the local spacing.
 */
package app.profile.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.brush.IconSource
import app.icons.IconType
import app.keyinput.ComposeHelpers
import app.profile.ProfileStrings
import app.theme.ThemeColors
import app.ui.card.HeaderLayout
import app.button.IconChip
import app.button.LogoImage
import app.button.ScaledText
import app.ui.components.ScaledTextStyle
import app.ui.utils.LogoType

@Composable
fun ProfileTopBar(
    isLight: Boolean,
    isKetnet: Boolean,
    onBack: (() -> Unit)? = null,
    title: String? = null,
) {
    HeaderLayout.rememberNavHeaderHeight()
    // The chip is larger than its icon, so half of the size difference is subtracted. For example,
    // a local spacing of 16dp, a 40dp chip and a 24dp icon give 16 - 8 = 8dp.
    val headerTopPadding = ComposeHelpers.rememberLocalDp() - (ThemeColors.dimens().iconChipSize() - ThemeColors.dimens().iconSize())/2
    Box(
        Modifier
            .fillMaxWidth()
            .statusBarsPadding()
            .height(HeaderLayout.defaultHeight)
            .padding(horizontal = headerTopPadding),
    ) {
        // The back chip appears only when onBack is given, and tapping it calls onBack.
        if (onBack != null) {
            val iconChipColor = ThemeColors.colors().iconColor()
            IconChip(
                icon = IconSource.ComposeIcon(IconType.ChevronLeft),
                size = ThemeColors.dimens().iconChipSize(),
                iconSize = ThemeColors.dimens().iconSize(),
                color = iconChipColor,
                onClick = { onBack() },
                modifier = Modifier.align(Alignment.CenterStart),
                contentDescription = stringResource(ProfileStrings.profile_header_back_button_content_description),
            )
        }
        // A non-null title replaces the logo entirely; the two are never shown together.
        if (title != null) {
            ScaledText(
                title,
                icon = ScaledTextStyle.UrlIcon(ThemeColors.dimens().titleSize()),
                modifier = Modifier.align(Alignment.Center),
            )
        } else {
            // Each takeIf returns null when its condition fails, and the elvis operator then falls
            // through to the next option. With isLight false and isKetnet true, the first three
            // all yield null, so the last entry is used.
            LogoImage(
                type =
                    LogoType.VRTMAX_ON_LIGHT.takeIf { isLight && !isKetnet }
                        ?: LogoType.VRTMAX_ON_DARK.takeIf { !isLight && !isKetnet }
                        ?: LogoType.VRTMAX_KETNET_ON_LIGHT.takeIf { isLight && isKetnet }
                        ?: LogoType.VRTMAX_KETNET_ON_DARK,
                size = ThemeColors.dimens().logoSize(),
                modifier = Modifier.align(Alignment.Center),
            )
        }
    }
}
