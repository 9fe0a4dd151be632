/*
 * Shows a lazy list item that is only an empty spacer whose height follows a Dp state; reading
 * value inside invoke recomposes it when that state changes.
 */
package app.carousel

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

class LabelItem(
    private val labelWidth: State<Dp>
) : @Composable (LazyItemScope) -> Unit {

    @Composable
    override fun invoke(scope: LazyItemScope) {
        Spacer(Modifier.height(labelWidth.value))
    }

}
