/*
 * Shows a label line with an optional details line beneath it, both full width, in a padded column
 * grouped for accessibility traversal.
 */
package app.compose.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.semantics
import app.button.IconSource
import app.button.ScaledText
import app.ui.dimens.contentHorizontalPadding
import app.ui.utils.LocalConfigValues as LocalConfig
import app.button.TextStyleOption

// Composables
@Composable
fun LabeledText(text: String, details: String? = null) {
    // isTraversalGroup makes screen readers visit the label and details together before moving on,
    // while mergeDescendants = false keeps each text a separate focusable item.
    Column(
        modifier = Modifier.semantics(mergeDescendants = false) { isTraversalGroup = true }
            .padding(horizontal = contentHorizontalPadding())
            .padding(vertical = LocalConfig.current.labelGap)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        ScaledText(
            text = text,
            TextStyleOption.NamedStyle(LocalConfig.current.secondaryColor),
            modifier = Modifier.fillMaxWidth()
        )
        // With null details only the label is shown; a non-null empty string still renders the
        // second line and its vertical padding.
        if (details != null) {
            ScaledText(
                text = details,
                TextStyleOption.NamedStyle(LocalConfig.current.tintColor),
                modifier = Modifier.padding(vertical = LocalConfig.current.secondaryGap)
                    .fillMaxWidth()
            )
        }
    }
}
