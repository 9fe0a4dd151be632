/*
 * Describes a pill navigation item as a tab whose label is the item title and whose state text
 * tells whether it is selected.
 */
package app.consent.screen

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.semantics.testTagsAsResourceId
import app.model.item.PillNavigationItem2

class SelectedStateSemantics(private val item: PillNavigationItem2, private val isSelected: Boolean) :
    (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = item.title
        receiver.stateDescription = if (isSelected) "Geselecteerd" else "Niet geselecteerd"
        // Exposes test tags as resource ids so UI Automator based tests can find the node.
        receiver.testTagsAsResourceId = true
        receiver.role = Role.Tab
    }
}
