/*
 * Builds the playback speed control. SpeedButton shows the current speed and, when not live, opens
 * the options sheet through SpeedMenuOpener, whose SpeedListLambda renders SpeedList. Each row of
 * SpeedList applies its own speed through SpeedOptionClick, which sets the player's speed and then
 * closes the sheet. Both composables take the sheet from LocalBottomSheetOptionsMenu and format
 * speeds in Locale.US with one decimal.
 */
package onePlayer

import app.ui.card.ActionLambda2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.clearAndSetSemantics
import app.brush.IconSource
import app.brush.LocalBottomSheetOptionsMenu
import app.button.ButtonVariant
import app.button.ScaledText
import app.button.TextStyleSpec
import app.button.VnuButton
import app.icons.IconType
import app.sheet.MenuItem
import app.theme.TokenSet
import bottomsheet.options.BottomSheetOptionsMenu
import java.util.Locale

/**
 * The speeds offered, in display order; a current speed that is not in this list leaves every row
 * without the check icon.
 */
val SPEEDS = listOf(0.5f, 0.8f, 1.0f, 1.2f, 1.8f, 2.0f, 3.0f, 3.5f)

@Composable
fun SpeedButton(viewModel: OnePlayerViewModel, isLive: Boolean) {
    val sheet = LocalBottomSheetOptionsMenu.current as BottomSheetOptionsMenu
    // Remembered per sheet and view model, so the click handler stays the same object across
    // recompositions.
    val speed = remember(sheet, viewModel) { SpeedMenuOpener(sheet, viewModel) }
    // Locale.US keeps a dot as the decimal separator whatever the device locale, so 1.0f shows as
    // "1.0x".
    val formatted = String.format(Locale.US, "%.1fx", viewModel.playbackSpeed)
    val textStyle = TokenSet.LocalTokens.current.textStyleName
    // Live playback greys the label and also disables the click below.
    val tint = if (isLive) TokenSet.LocalColors.current.disabledTextColor else TokenSet.LocalColors.current.textColor
    val semanticsOwner = remember(viewModel) { ActionLambda2(viewModel, 4) }
    Box(
        modifier = Modifier.clickable(enabled = !isLive, onClick = speed).clearAndSetSemantics { semanticsOwner(this) },
        contentAlignment = Alignment.TopStart
    ) {
        ScaledText(formatted, TextStyleSpec.NamedStyle(textStyle), tint)
    }
}

@Composable
fun SpeedList(viewModel: OnePlayerViewModel) {
    val sheet = LocalBottomSheetOptionsMenu.current as BottomSheetOptionsMenu
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.spacedBy(TokenSet.LocalTokens.current.itemSpacing),
        horizontalAlignment = Alignment.Start
    ) {
        for (s in SPEEDS) {
            val label = String.format(Locale.US, "%.1fx", s)
            // Exact float equality, so only a playbackSpeed equal to a list entry gets the check.
            val icon = if (s == viewModel.playbackSpeed) IconSource.ComposeIcon(IconType.Check) else null
            val semantics = remember(s, viewModel) { SpeedOptionSemantics(s, viewModel) }
            // clearAndSetSemantics replaces the button's own semantics with the row's
            // SpeedOptionSemantics.
            val modifier = Modifier.fillMaxWidth(1f).clearAndSetSemantics(semantics)
            // Keyed on the speed as well, so each row keeps its own callback bound to its own
            // value.
            val callback = remember(viewModel, s, sheet) { SpeedOptionClick(viewModel, s, sheet) }
            VnuButton(
                text = label,
                icon = icon,
                variant = ButtonVariant.SECONDARY,
                modifier = modifier,
                arrangement = Arrangement.SpaceBetween,
                maxLines = 3,
                onClick = callback
            )
        }
    }
}

/**
 * The speed button's click: opens the options sheet with the list of speeds ([SpeedList]).
 */
class SpeedMenuOpener(
    private val sheet: BottomSheetOptionsMenu,
    private val viewModel: OnePlayerViewModel,
) : () -> Unit {
    override fun invoke() {
        sheet.setPlaybackState(MenuItem.View(SpeedListLambda(viewModel)))
    }
}

/**
 * One speed row's click: plays at [speed] and closes the options sheet.
 */
class SpeedOptionClick(
    private val viewModel: OnePlayerViewModel,
    private val speed: Float,
    private val sheet: BottomSheetOptionsMenu,
) : () -> Unit {
    override fun invoke() {
        viewModel.player.setPlaybackSpeed(speed)
        sheet.closeActionMenu()
    }
}
