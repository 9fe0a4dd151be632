package app.compose.screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import app.button.ScaledText
import app.button.TextStyleOption
import app.ui.typography.TypographyToken
import app.ui.utils.LocalConfigValues
import app.ui.utils.LocalTokenSet

/**
 * A text block of a page (the Text component): an optional title, announced as a heading, above an
 * optional body text, inset by the page's content padding. Empty or missing parts are left out.
 */
@Composable
fun HeaderText(title: String?, text: String?, modifier: Modifier = Modifier) {
    val layout = LocalConfigValues.current
    val colors = LocalTokenSet.current
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = layout.horizontalContentPadding, vertical = layout.verticalPadding())
    ) {
        if (!title.isNullOrEmpty()) {
            ScaledText(
                text = title,
                style = TextStyleOption.TypographyStyle(TypographyToken.Typography300Bold),
                color = colors.titleText,
                modifier = Modifier.semantics { heading() },
            )
        }
        if (!text.isNullOrEmpty()) {
            ScaledText(
                text = text,
                style = TextStyleOption.TypographyStyle(TypographyToken.Typography100Normal),
                color = colors.secondaryText,
            )
        }
    }
}
