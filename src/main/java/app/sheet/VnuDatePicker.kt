/*
 * Renders a date selector as a button showing the active item's title, plus the sheet content that
 * lists every choice. Tapping the button launches a coroutine that hands the whole config to
 * setPlaybackState on the LocalConfig value. VnuDatePickerItems draws an optional centered logo,
 * an optional title and one full-width button per item. Picking an item calls config.onChange
 * first and then launches hide on the value returned by getDisplayState.
 */
package app.sheet

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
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
import kotlinx.coroutines.launch
import app.compose.screens.Logo
import app.ui.utils.LocalConfigValues

@Composable fun VnuDatePicker(
    config: MenuItem.DatePicker, modifier: Modifier = Modifier
) {
    val displayState = LocalConfig.current
    // The scope is remembered across recompositions, so clicks launch into a coroutine that is
    // cancelled when this composable leaves the composition.
    val scope = rememberCoroutineScope()
    
    Box(modifier = modifier) {
        VnuButton(
            title = config.activeItem.title,
            trailingIcon = ComposeIcon(IconType.ChevronDown),
            variant = ButtonVariant.SECONDARY, onClick = { scope.launch { displayState.setPlaybackState(config) } }
        )
    }
}

@Composable fun VnuDatePickerItems(
    config: MenuItem.DatePicker
) {
    val displayState = LocalConfig.current.getDisplayState()
    val scope = rememberCoroutineScope()
    
    Column(modifier = Modifier.fillMaxWidth()) {
        if (config.logo != null) {
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Center) {
                Logo(logo = config.logo, logoTitle = config.logoTitle)
            }
        }
        config.title?.let { title -> SheetTitle(title = title) }
        
        LazyColumn(modifier = Modifier.fillMaxWidth()) {
            config.items.forEachIndexed { index, datePickerItem ->
                item {
                    val isLast = index == config.items.size - 1
                    // Items are matched by date, not by title or index, so any items that share
                    // the active date are all marked active with a check icon.
                    val isActive = datePickerItem.date == config.activeItem.date
                    
                    // One active flag sets the check icon, the ItemState and the accessibility
                    // hint. The label gives a 1-based position, so the third of five items reads
                    // as its title followed by "item 3 van 5". onClick reports the choice before
                    // the sheet hides.
                    VnuButton(
                        title = datePickerItem.title,
                        leadingIcon =
                            if (isActive) ComposeIcon(IconType.Check) else null,
                        variant = ButtonVariant.SECONDARY, state = if (isActive) ItemState.ACTIVE else ItemState.DEFAULT,
                        modifier = Modifier.fillMaxWidth(), accessibilityLabel = "${datePickerItem.title}, item ${index + 1
                        } van ${config.items.size}",
                        accessibilityHint =
                            if (isActive) "Geselecteerd" else "",
                        onClick = { config.onChange(datePickerItem); scope.launch { displayState.hide() } }
                    )
                    
                    // Spacing between items, not after the last one
                    if (!isLast) Spacer(Modifier.height(LocalConfigValues.current.itemSpacing))
                }
            }
        }
    }
}
