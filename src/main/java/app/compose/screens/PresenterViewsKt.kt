/*
 * Renders presenters as stacked text. PresenterList draws an optional heading and then one
 * PresenterItem per entry, and each item shows its title above its type. A null title or type is
 * drawn as empty text rather than skipped. Item styling comes from ThemeColors, while the list
 * heading and the spacing between items come from ButtonLocals.
 */
package app.compose.screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.button.TextStyleOption
import app.button.ScaledText
import app.theme.ThemeColors
import app.ui.utils.ButtonLocals

@Composable
fun PresenterItem(presenter: PresenterData, modifier: Modifier = Modifier) {
    Column(modifier = modifier) {
        ScaledText(
            text = presenter.title ?: "",
            style = TextStyleOption.NamedStyle(ThemeColors.dimensions().presenterTitleStyle()),
            color = ThemeColors.colors().presenterTitleColor()
        )
        // This padding sits inside the item's Column, so it adds to any bottom padding the caller
        // passes through modifier.
        ScaledText(
            text = presenter.type ?: "",
            style = TextStyleOption.NamedStyle(ThemeColors.dimensions().presenterTypeStyle()),
            color = ThemeColors.colors().presenterTypeColor(),
            modifier = Modifier.padding(bottom = ThemeColors.dimensions().presenterTypeBottomPadding())
        )
    }
}

@Composable
fun PresenterList(heading: String?, presenters: List<PresenterData>, modifier: Modifier = Modifier) {
    // fillMaxWidth is chained after the caller's modifier, so the column takes the full available
    // width whatever modifier is passed.
    Column(modifier = modifier.fillMaxWidth()) {
        // A null heading draws nothing and adds no heading padding, but an empty string is still
        // drawn and padded.
        if (heading != null) {
            ScaledText(
                text = heading,
                style = TextStyleOption.NamedStyle(ButtonLocals.dimensions.current.presenterHeadingStyle()),
                color = ButtonLocals.colors.current.presenterHeadingColor(),
                modifier = Modifier.padding(bottom = ButtonLocals.dimensions.current.presenterHeadingBottomPadding())
            )
        }
        // An empty list renders only the heading, if there is one.
        presenters.forEach { presenter ->
            PresenterItem(
                presenter = presenter,
                // Spacing below each presenter
                modifier = Modifier.padding(bottom = ButtonLocals.dimensions.current.presenterItemBottomPadding())
            )
        }
    }
}
