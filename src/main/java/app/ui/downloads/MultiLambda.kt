/*
 * Packs three unrelated callbacks into one (Any?) -> Any? object: kind picks the branch and
 * payload holds its data. Each branch casts both p1 and payload, so a caller passing the wrong
 * types gets a ClassCastException.
 */
package app.ui.downloads

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import kotlinx.serialization.KSerializer
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role

// Function object whose behaviour is selected by kind.
class MultiLambda(
    private val payload: Any?,
    private val kind: Int,
) : (Any?) -> Any? {
    /**
     * The no-argument form sets kind to 2, which takes the else branch.
     */
    constructor() : this(null, 2)

    override fun invoke(p1: Any?): Any? = when (kind) {
        // Kind 0 maps a list index to that item's downloadId. Here p1 must be an Int within the
        // list's range.
        0 -> {
            val index = p1 as Int
            @Suppress("UNCHECKED_CAST")
            val items = payload as List<DownloadsViewModel.AudioDownload>
            items[index].downloadId
        }
        // Kind 1 labels a semantics node with payload as its content description and gives it the
        // Button role, returning Unit.
        1 -> {
            val semantics = p1 as SemanticsPropertyReceiver
            semantics.contentDescription = payload as String
            semantics.role = Role.Button
            Unit
        }
        else -> {
            // Any other kind only checks that p1 is a List and returns payload as a nullable
            // serializer.
            p1 as List<*>
            payload as KSerializer<*>?
        }
    }
}
