/*
 * Renders one clickable column per tab, showing its title, and sends taps through DelayedInvoke
 * with the tab's index and value. Each tab's text gets its own accessibility description, built
 * from the title, the one-based position and the tab count. ItemSemantics adds the state
 * description only for the active tab.
 */
package app.carousel

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.semantics
import app.button.TextStyleOption
import app.button.ScaledText
import app.ui.utils.LocalLayer
import resources.R

class ChannelTabList(
    val items: List<Tab>,
    val onItemSelected: (Int, Tab) -> Unit
) {
    @Composable
    operator fun invoke() {
        items.forEachIndexed { i, item ->
            val onItemSelectedInner = remember(onItemSelected, i, item) {
                DelayedInvoke(onItemSelected, i, item)
            }

            val stateDescription = stringResource(R.string.vnu_tab_state_content_description)
            // For the second of five tabs this passes 2 and 5. A null title is passed as an empty
            // string, as it is for the visible text.
            val tabContentDescription = stringResource(
                R.string.vnu_tab_content_description,
                item.title ?: "",
                i + 1,
                items.size
            )

            // The column merges its descendants' semantics, so the text's cleared-and-set
            // description is read as one node together with the click action.
            Column(
                modifier = Modifier
                    .clickable(onClick = onItemSelectedInner)
                    .padding(
                        horizontal = LocalLayer.current.tabHorizontalPadding,
                        vertical = LocalLayer.current.tabVerticalPadding
                    )
                    .semantics(mergeDescendants = true) {}
            ) {
                ScaledText(
                    text = item.title ?: "",
                    style = TextStyleOption.NamedStyle(LocalLayer.current.tabTextStyle),
                    modifier = Modifier.align(Alignment.CenterHorizontally).clearAndSetSemantics(
                        ItemSemantics(item, stateDescription, tabContentDescription)
                    )
                )
            }
        }
    }
}
