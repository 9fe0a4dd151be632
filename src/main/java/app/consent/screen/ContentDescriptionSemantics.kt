/*
 * Supplies a semantics block that describes a node as a button with a text label and, when asked,
 * marks it disabled.
 */
package app.consent.screen

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.disabled
import androidx.compose.ui.semantics.role

class ContentDescriptionSemantics(private val contentDescription: String?, private val isDisabled: Boolean) :
    (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        // A null description becomes the empty string instead of failing.
        receiver.contentDescription = contentDescription.orEmpty()
        receiver.role = Role.Button
        if (isDisabled) {
            receiver.disabled()
        }
    }
}
