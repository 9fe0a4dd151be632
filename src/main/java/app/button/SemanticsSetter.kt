/*
 * Builds accessibility semantics for a node, either as a plain button or as a content item link.
 */
package app.button

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.testTag
import app.compose.screens.ContentItem

// kind 0 describes a plain button, any other kind describes a content item link.
internal class SemanticsSetter(
    private val label: String?,
    private val payload: Any?,
    private val kind: Int,
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(scope: SemanticsPropertyReceiver) {
        when (kind) {
            0 -> {
                label?.let { scope.testTag = it }
                // Kind 0 expects payload to be a String; any other type makes this cast throw.
                scope.contentDescription = payload as String
                scope.role = Role.Button
            }

            else -> {
                // Every non-zero kind expects a MetaContentItem payload.
                val item = payload as ContentItem.MetaContentItem
                // Any MetaContentItem that is not a Video is announced as a Podcast.
                val kindLabel =
                    when (item) {
                        is ContentItem.MetaContentItem.Video -> "Video"
                        else -> "Podcast"
                    }
                // For example, label "Tour", a Video and a null description give "Tour, Video
                // Programma, ,Link".
                val description = buildString {
                    append(label ?: "")
                    append(", ")
                    append(kindLabel)
                    append(" Programma, ")
                    append(item.description ?: "")
                    append(",Link")
                }
                scope.contentDescription = description
                scope.role = Role.Button
            }
        }
    }
}
