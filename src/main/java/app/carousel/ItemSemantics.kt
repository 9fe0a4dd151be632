/*
 * Replaces a tab's accessibility properties: it always sets the content description and adds the
 * state description only when the tab is active.
 */
package app.carousel

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.stateDescription

class ItemSemantics(
    val tab: Tab,
    val stateDescription: String,
    val contentDescription: String,
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(clearAndSetSemantics: SemanticsPropertyReceiver) {
        if (tab.active) {
            clearAndSetSemantics.stateDescription = stateDescription
        }
        clearAndSetSemantics.contentDescription = contentDescription
    }
}
