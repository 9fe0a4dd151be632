package app.sheet

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.unit.Dp
import app.button.ButtonVariant
import app.button.VnuButton
import app.theme.ConfigValues
import app.ui.utils.ScreenStateHolder
import resources.R

/** The menu item the sheet shows (the Java-style getter name the sheet body uses). */
internal fun ScreenStateHolder.getFocusState(): MutableState<MenuItem> = focusState

/** The modal sheet's state, shown and hidden through the holder ([ModalSheet]). */
val ScreenStateHolder.sheetState: ModalBottomSheetState get() = displayState

/** The sheet's body: the content of the holder's current menu item. */
@Composable
fun ScreenStateHolder.Content() {
    val body = OptionsMenuContent(this)
    Column(Modifier.fillMaxWidth()) {
        with(body) { invoke() }
    }
}

/** The sheet's footer: one full-width close button that runs [onDismiss]. */
@Composable
fun RowScope.SheetActions(onDismiss: () -> Unit) {
    val closeText = stringResource(id = R.string.options_menu_close)
    VnuButton(
        text = closeText,
        hierarchy = ButtonVariant.TRANSPARENT,
        modifier = Modifier
            .fillMaxWidth()
            .clearAndSetSemantics { contentDescription = closeText },
        onClick = onDismiss,
    )
}

/** The space under the sheet's content, above its footer: the sheet's footer spacing. */
val ConfigValues.sheetContentBottomPadding: Dp get() = sheetFooterSpacing

/** The options sheet's holder (a bottomsheet.options.BottomSheetOptionsMenu) that the screen host provides. */
val LocalBottomSheetOptionsMenu: ProvidableCompositionLocal<ScreenStateHolder> get() = app.ui.utils.LocalConfig
