/*
 * Provides a dropdown trigger button and the list shown in a sheet for MenuItem.DropDown. The
 * trigger passes the config to setPlaybackState from a launched coroutine. VnuDropDownList then
 * draws an optional title and one full-width button per item, marking as active each item whose
 * title equals activeItem. Choosing an item calls config.onPress synchronously, then launches hide
 * on the display state.
 */
package app.sheet

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import app.button.ButtonVariant
import app.button.ItemState
import app.button.VnuButton
import app.brush.IconSource.ComposeIcon
import app.ui.utils.LocalConfig
import app.icons.IconType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.ui.utils.LocalConfigValues

@Composable fun VnuDropDown(
    config: MenuItem.DropDown
) {
    // Shows the selected value, or the placeholder when nothing is selected
    val displayText = config.activeItem ?: config.placeholderText
    // A supplied accessibilityLabel replaces the generated text entirely. Otherwise the text ends
    // with whatever displayText resolved to, which is the placeholder when activeItem is null.
    val accessibilityText =
        config.accessibilityLabel ?: "Open opties, geselecteerde waarde: $displayText"
    val scope = rememberCoroutineScope()
    val displayState = LocalConfig.current
    VnuButton(
        title = displayText,
        trailingIcon = ComposeIcon(IconType.ChevronDown),
        variant = ButtonVariant.SECONDARY, state = ItemState.DEFAULT,
        accessibilityLabel = accessibilityText,
        onClick = { scope.launch { displayState.setPlaybackState(config) } })
}

@Composable fun VnuDropDownList(
    config: MenuItem.DropDown
) {
    config.title?.let { title -> SheetTitle(title = title) }
    val listState = LocalConfig.current.getDisplayState()
    val scope: CoroutineScope = rememberCoroutineScope()
    
    LazyColumn(modifier = Modifier.fillMaxWidth()) {
        config.items.forEachIndexed { index, dropDownItem ->
            item {
                // An empty list produces no item blocks. With a single item, index 0 is also the
                // last, so no spacer is added.
                val isLast = index == config.items.size - 1
                // activeItem is compared against titles, so duplicate titles are all shown as
                // active, and a null activeItem marks none.
                val isActive = dropDownItem.title == config.activeItem
                VnuButton(title = dropDownItem.title, variant = ButtonVariant.SECONDARY,
                    state = if (isActive) ItemState.ACTIVE else ItemState.DEFAULT,
                    modifier = Modifier.fillMaxWidth(), accessibilityLabel =
                        "${dropDownItem.title}, item ${index + 1} van ${config.items.size}",
                    accessibilityHint = if (isActive) "Geselecteerd" else "",
                    onClick = { config.onPress(dropDownItem); scope.launch { listState.hide() } }
                )
                
                // Spacing between items, not after the last one
                if (!isLast) Spacer(Modifier.height(LocalConfigValues.current.itemSpacing))
            }
        }
    }
}
