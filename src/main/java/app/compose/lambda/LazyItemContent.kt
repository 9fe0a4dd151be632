/*
 * Holds a modifier and header measurements. When invoked as a composable, it lays out one
 * placeholder column: a section, then a title, a text and a button placeholder, each separated by
 * a spacer.
 */
package app.compose.lambda

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.card.NavHeaderHeight
import app.ui.placeholder.PlaceholderButton
import app.ui.placeholder.PlaceholderSpacer
import app.ui.placeholder.PlaceholderText
import app.ui.placeholder.PlaceholderTitle
import app.ui.theme.PlaceholderSection

// Placeholder list item shown below the navigation header while the page loads.
class LazyItemContent(private val modifier: Modifier, private val sizes: NavHeaderHeight) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // The caller's modifier comes first and the header padding is appended after it. Any
        // padding the modifier already carries therefore adds to heightWithNavigation rather than
        // replacing it.
        Column(
            modifier.padding(top = sizes.heightWithNavigation)
        ) {
            PlaceholderSection(content = SectionLambdas.sectionContent)
            PlaceholderSpacer()
            PlaceholderTitle(false)
            PlaceholderSpacer()
            PlaceholderText()
            PlaceholderSpacer()
            PlaceholderButton(false)
        }
    }
}
