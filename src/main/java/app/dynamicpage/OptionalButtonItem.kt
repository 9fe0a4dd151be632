/*
 * List item body that draws a button row inside the content layout when a model is given, and only
 * an inset spacer when the model is null.
 */
package app.dynamicpage

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.button.BroadcastTileConfig
import app.button.InsetSpacer
import app.ui.utils.ContentLayout

internal class OptionalButtonItem(
    private val buttonModel: BroadcastTileConfig?,
) {
    @Composable
    operator fun invoke(
        p1: LazyItemScope,
    ) {
        if (buttonModel != null) {
            ContentLayout(content = { ButtonRowContent(buttonModel).invoke(this) })
        } else {
            InsetSpacer()
        }
    }
}
