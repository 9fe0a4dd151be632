/*
 * Builds a semantics block that sets contentDescription to the title when it is present, otherwise
 * to desc only if setFromTitle is true, else to an empty string.
 */
package app.compose.screens

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

class ContentDescriptionSetter(
    private val title: String?,
    private val desc: String,
    private val setFromTitle: Boolean
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semanticsScope: SemanticsPropertyReceiver) {
        val contentDescription = if (title != null) title else { if (setFromTitle) desc else "" }
        semanticsScope.contentDescription = contentDescription
    }
}
