/*
 * Renders one MenuItem as a padded, full-width row, with its title on the left and a control for
 * its variant pushed to the right end. A Link makes the whole row one clickable button, a Switch
 * makes the whole row toggle its value, and Options shows a dropdown whose selected value and
 * spoken description come from the option list. The caller passes isChecked for links and a
 * fallback selectedValue for options, and no selection state is kept here.
 */
package app.carousel

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.selection.toggleable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.brush.IconSource
import app.brush.LocalAccessibilityState
import app.button.ScaledIcon
import app.button.ScaledText
import app.button.VnuSwitch
import app.button.divider
import app.keyinput.rememberLocalDp
import app.sheet.MenuItem.DropDown as DropDownItem
import app.sheet.VnuDropDown
import app.ui.utils.LocalDimensions

@Composable
fun ItemContent(
    data: MenuItem,
    isChecked: Boolean = false,
    selectedValue: String? = null,
    modifier: Modifier = Modifier
) {
    // Only the Options branch reads this, to decide whether the dropdown gets a visible title.
    val accessibilityState = LocalAccessibilityState.current
    val itemPadding = rememberLocalDp()

    // Don't padd switches
    val innerPadding = if (data is MenuItem.Switch) 0.dp else LocalDimensions.current.verticalPadding
    val indentedModifier = modifier.padding(horizontal = itemPadding, vertical = innerPadding)
        .fillMaxWidth()

    // Stays an empty Modifier except for a Link, where it adds only the title as a content
    // description on the text.
    var clickModifier: Modifier = Modifier
    var updatedModifier: Modifier = indentedModifier

    if (data is MenuItem.Link) {
        // Remembered per data instance so the semantics lambda and click lambda keep their
        // identity while the same item is recomposed.
        val titleSemantics: SemanticsPropertyReceiver.() -> Unit = remember(data) {
            { data.title?.let { contentDescription = it } }
        }
        clickModifier = Modifier.semantics(mergeDescendants = false, properties = titleSemantics)
        val onLinkClick = remember(data) { { data.onClick() } }
        // Not keyed, since the role never changes.
        val rowSemantics: SemanticsPropertyReceiver.() -> Unit = remember { { role = Role.Button } }
        // The whole row is clickable and announced as one element
        updatedModifier = indentedModifier.then(Modifier.clickable(onClick = onLinkClick))
            .semantics(mergeDescendants = true, properties = rowSemantics)
    }

    // An item is only one variant, so this never stacks on the Link modifiers; toggleable passes
    // the negated value, so tapping a row whose value is false calls onToggle(true).
    if (data is MenuItem.Switch) {
        // The whole row toggles the switch
        updatedModifier = updatedModifier.then(
            Modifier.toggleable(value = data.value, role = Role.Switch, onValueChange = data.onToggle)
        )
    }

    Row(
        modifier = updatedModifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        ScaledText(
            text = data.title.orEmpty(),
            modifier = clickModifier
        )

        // Takes all leftover width in the row, so the control sits at the row's end.
        Spacer(modifier = Modifier.weight(1f))

        when (data) {
            is MenuItem.Link -> {
                // A false isChecked shows the link's icon, and a true one fades it into a divider
                // of indicator width.
                Crossfade(targetState = isChecked) { checked ->
                    if (!checked) {
                        ScaledIcon(source = IconSource.Resource(data.icon))
                    } else {
                        divider(
                            modifier = Modifier.padding(vertical = LocalDimensions.current.verticalPadding)
                                .width(LocalDimensions.current.indicatorWidth)
                        )
                    }
                }
            }

            is MenuItem.Switch -> {
                // The switch gets a null onCheckedChange, so it only displays data.value and taps
                // are handled by the row's toggleable.
                val switchSemantics: SemanticsPropertyReceiver.() -> Unit = remember { {} }
                // The row carries the toggle semantics, so the switch itself is hidden from them
                VnuSwitch(
                    checked = data.value,
                    onCheckedChange = null,
                    modifier = Modifier.clearAndSetSemantics(switchSemantics)
                )
            }

            is MenuItem.Options -> {
                // Without a screen reader the dropdown receives a null title.
                val label = if (accessibilityState.isScreenReaderEnabled) data.title else null
                // The first option flagged active wins, and activeOption is null when none is.
                val activeOption = data.options.firstOrNull { it.active }
                // For a title "Taal" and an active option "Nederlands" this reads "Taal, open
                // opties, geselecteerde waarde: Nederlands".
                val contentDescription = "${data.title}, open opties, geselecteerde waarde: ${activeOption?.title}"
                // The active option's title takes precedence, and selectedValue is used only when
                // no option is active or its title is null.
                val selected = activeOption?.title ?: selectedValue

                VnuDropDown(
                    DropDownItem(
                        title = label,
                        activeItem = selected,
                        accessibilityLabel = contentDescription,
                        items = data.options,
                        onPress = data.onItemSelected
                    )
                )
            }
        }
    }
}
