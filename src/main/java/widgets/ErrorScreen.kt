/*
 * Builds a centred, full-screen error from resource ids: a decorative icon, a title marked as a
 * heading, a body text, then one full-width button per ErrorAction. Callers describe each button
 * as data (label id, variant, click handler), and ErrorScreen turns the list into buttons in list
 * order. All padding and gaps come from the current app.theme layout values.
 */
package widgets

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.button.ButtonVariant
import app.button.ScaledText
import app.button.TextStyleOption
import app.button.VnuButton
import app.theme.appDimensions
import app.ui.typography.TypographyToken

/** One button of an [ErrorScreen]: its label, its variant and what it does. */
data class ErrorAction(
    @StringRes val text: Int,
    val style: ButtonVariant = ButtonVariant.PRIMARY,
    val onClick: () -> Unit,
)

/**
 * A full screen error in the design system: the error's [icon], its [title] (a heading) and
 * [text], and its [actions] as full-width buttons below, in order.
 */
@Composable
fun ErrorScreen(
    @DrawableRes icon: Int,
    @StringRes title: Int,
    @StringRes text: Int,
    actions: List<ErrorAction>,
    modifier: Modifier = Modifier,
) {
    /**
     * The horizontal and vertical padding and the gap between items come from these layout values
     * rather than fixed dp.
     */
    val layout = appDimensions()
    /**
     * spacedBy with CenterVertically keeps itemSpacing between every child and centres the whole
     * group vertically when it is shorter than the screen.
     */
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(horizontal = layout.screenHorizontalPadding, vertical = layout.sectionSpacing),
        verticalArrangement = Arrangement.spacedBy(layout.itemSpacing, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // contentDescription is null because the title and text below already state the error, so
        // screen readers skip the icon.
        Image(painter = painterResource(icon), contentDescription = null, modifier = Modifier.size(96.dp))
        // The heading semantics lets screen-reader users jump straight to the title.
        ScaledText(
            text = stringResource(title),
            style = TextStyleOption.TypographyStyle(TypographyToken.Typography300Bold),
            textDirection = TextAlign.Center,
            modifier = Modifier.semantics { heading() },
        )
        // No style is given, so the body text takes ScaledText's default style.
        ScaledText(
            text = stringResource(text),
            textDirection = TextAlign.Center,
        )
        // An empty list shows no buttons. Otherwise the buttons appear top to bottom in list
        // order, each filling the padded width.
        actions.forEach { action ->
            VnuButton(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(action.text),
                variant = action.style,
                onClick = action.onClick,
            )
        }
    }
}
