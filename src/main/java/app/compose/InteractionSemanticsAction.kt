/*
 * Sets accessibility semantics for an interaction control, so screen readers announce it as a
 * button labelled with the interaction's accessibility label.
 */
package app.compose

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.stateDescription
import be.zaltator.vrtnu.data.models.Interaction

class InteractionSemanticsAction(
    private val interaction: Interaction,
    private val isActive: Boolean
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.role = Role.Button
        semantics.contentDescription = interaction.accessibilityLabel
        // The state text is fixed Dutch, so it is announced in Dutch whatever the device locale.
        semantics.stateDescription = if (isActive) "Actief" else "Niet actief"
    }
}
