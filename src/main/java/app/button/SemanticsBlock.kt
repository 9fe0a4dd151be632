/*
 * Reusable semantics lambda that marks a node as a button, sets its description and state text,
 * and can hide it from accessibility services.
 */
package app.button

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.invisibleToUser
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.stateDescription

/**
 * Semantics block for a `clearAndSetSemantics` modifier, capturing
 * [labelText], [isStretchy], and [isInvisible].
 */
internal class SemanticsBlock(val labelText: String?, val isStretchy: String?, val isInvisible: Boolean) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        labelText?.let { receiver.contentDescription = it }
        // A null state falls back to an empty string, so stateDescription is always set.
        receiver.stateDescription = isStretchy ?: ""
        receiver.role = Role.Button
        if (isInvisible) receiver.invisibleToUser()
    }
}
