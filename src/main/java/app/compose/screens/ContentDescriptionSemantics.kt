/*
 * Sets a node's accessibility content description from nullable text, using an empty string for
 * null, and also marks it as a button when mode is 0.
 */
package app.compose.screens

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role

class ContentDescriptionSemantics(
    val text: String?,
    val mode: kotlin.Int
) : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        // Any mode other than 0, negative values included, sets only the description and assigns
        // no role.
        when (mode) {
            0 -> {
                receiver.contentDescription = text ?: ""
                receiver.role = Role.Button
            }
            else -> {
                receiver.contentDescription = text ?: ""
            }
        }
    }
}
