/*
 * Supplies a full-width, transparent close button as a RowScope extension, drawn by invoking the
 * instance inside a Row. Pressing it launches OptionsMenuCoroutine in the given scope to hide the
 * given sheet.
 */
package app.sheet

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import app.button.ButtonVariant
import app.button.VnuButton
import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import resources.R

internal class CloseButtonRow(
    private val scope: CoroutineScope,
    private val selector: ModalBottomSheetState
) {
    @Composable
    operator fun RowScope.invoke() {
        val closetext = stringResource(id = R.string.options_menu_close)
        // The lambda is remembered and rebuilt only when the label changes. clearAndSetSemantics
        // then replaces the button's own semantics, so screen readers announce only the close
        // label.
        val semanticsProperties: SemanticsPropertyReceiver.() -> Unit = remember(closetext) {
            { contentDescription = closetext }
        }
        val modifier = Modifier
            .fillMaxWidth()
            .clearAndSetSemantics(semanticsProperties)
        // hide suspends, so it runs in a launched coroutine instead of directly in the click
        // callback.
        val onClick: () -> Unit = remember(scope, selector) {
            {
                scope.launch { OptionsMenuCoroutine(selector) }
            }
        }
        VnuButton(
            text = closetext,
            hierarchy = ButtonVariant.TRANSPARENT,
            modifier = modifier,
            onClick = onClick
        )
    }
}
