/*
 * Builds the onboarding secondary button, a clickable row holding a logo followed by localized
 * text. Its corner radius and padding come from the config values, and its background colour comes
 * from the token set, both read from ButtonLocals composition locals.
 */
package app.button

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import app.R
import app.res.rmString
import app.ui.typography.TypographyToken
import app.ui.utils.ButtonLocals
import app.ui.utils.LogoVariant

@Composable
fun secondaryButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    val dimens = ButtonLocals.LocalConfigValues.current
    val colors = ButtonLocals.LocalTokenSet.current
    // Clipping comes first so the click ripple and the background are both rounded, which lets the
    // background use RectangleShape. Padding comes last so the clickable, coloured area includes
    // it.
    Row(
        modifier = modifier
            .clip(RoundedCornerShape(dimens.buttonCornerRadius()))
            .clickable(onClick = onClick)
            .background(colors.secondaryButtonBackground(), RectangleShape)
            .padding(
                vertical = dimens.buttonVerticalPadding(),
                horizontal = dimens.buttonHorizontalPadding(),
            ),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The logo has a fixed 80 by 26 dp size that does not change with the configured button
        // dimensions.
        LogoImage(
            modifier = Modifier.size(80.dp, 26.dp),
            brush = LogoVariant.VRTMAX_KETNET_ON_DARK,
        )
        // The leading space separates the text from the logo, since the row adds no spacing
        // between its children.
        ScaledText(
            " ${rmString(R.string.onboarding_secondary_button)}",
            ScaledTextStyle.Token(TypographyToken.Typography200Bold),
        )
    }
}
