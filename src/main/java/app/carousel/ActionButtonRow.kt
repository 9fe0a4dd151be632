/*
 * Lays out a full-size, centered column showing an illustration from a drawable resource, a title
 * and a description from string resources, and a horizontal row of buttons built from the given
 * list. Paddings, sizes, spacings and text styles come from ThemeColors.current and
 * ButtonLocals.current, and text colors from ThemeColors.typography. The composable keeps no state
 * of its own: it only maps its arguments and these theme values onto child composables, and each
 * button's click goes straight to that button's action.
 */
package app.carousel

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import app.brush.IconSource
import theme.ThemeColors
import app.ui.utils.ButtonLocals
import app.button.Image2
import app.button.ImageContent
import app.button.ScaledText
import app.button.TextStyleOption
import app.button.VnuButton

@Composable
fun ActionButtons(
    drawableRes: Int,
    titleRes: Int,
    descriptionRes: Int,
    buttons: List<ErrorButton>,
    modifier: Modifier = Modifier
) {
    // The caller's modifier comes first, with full size and horizontal screen padding chained
    // after it. Arrangement.Center then centers the whole block vertically in whatever space is
    // available.
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(horizontal = ThemeColors.current.screenHorizontalPadding()),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // Illustration
        ImageContent(
            image = Image2.Drawable(drawableRes),
            modifier = Modifier
                .padding(top = ThemeColors.current.illustrationTopPadding(), bottom = ThemeColors.current.illustrationBottomPadding())
                .size(ThemeColors.current.illustrationWidth(), ThemeColors.current.illustrationHeight())
        )

        // Title
        ScaledText(
            text = stringResource(titleRes),
            style = TextStyleOption.NamedStyle(ThemeColors.current.titleTextStyle()),
            color = ThemeColors.typography.titleColor(),
            textDirection = TextAlign.Center
        )

        // The gap between title and description comes from the theme rather than a literal dp
        // value.
        Spacer(Modifier.height(ThemeColors.current.titleSpacing()))

        // Description
        ScaledText(
            text = stringResource(descriptionRes),
            style = TextStyleOption.NamedStyle(ThemeColors.current.descriptionTextStyle()),
            color = ThemeColors.typography.descriptionColor(),
            textDirection = TextAlign.Center
        )

        // This gap separates the description from the button row.
        Spacer(Modifier.height(ThemeColors.current.descriptionSpacing()))

        // Buttons
        Row(
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Top
        ) {
            // A spacer is inserted only before buttons after the first, so three buttons get two
            // gaps and none at the row's edges. An empty list renders an empty row.
            buttons.forEachIndexed { index, button ->
                if (index != 0) {
                    Spacer(Modifier.width(ButtonLocals.current.buttonSpacing()))
                }

                // The button text is a string resource id resolved here. A null icon stays null
                // through the safe-call let, and a non-null one is wrapped in
                // IconSource.ComposeIcon.
                VnuButton(
                    text = stringResource(button.text),
                    iconLeft = button.iconLeft?.let { IconSource.ComposeIcon(it) },
                    iconRight = button.iconRight?.let { IconSource.ComposeIcon(it) },
                    mode = button.mode,
                    onClick = button.action
                )
            }
        }
    }
}
