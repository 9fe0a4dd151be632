/*
 * Builds a lazy list section in a fixed order: the optional header, then the body, then a closing
 * item that is either a button row or a spacer.
 */
package app.dynamicpage

import androidx.compose.foundation.lazy.LazyListScope
import app.button.BroadcastTileConfig

internal class ContentBlockRenderer(
    private val header: ((LazyListScope) -> Unit)?,
    private val body: (LazyListScope) -> Unit,
    private val buttonModel: BroadcastTileConfig?,
) : (LazyListScope) -> Unit {
    override fun invoke(
        p1: LazyListScope,
    ) {
        val content =
            p1
        header?.invoke(content)
        body.invoke(content)
        content.item {
            OptionalButtonItem(buttonModel).invoke(this)
        }
    }
}
