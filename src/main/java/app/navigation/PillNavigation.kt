/*
 * Renders the page state's pills as a horizontal carousel of pill buttons, and renders nothing
 * when the list is null or empty. A pill with no options sends NavigateFromPill through the state
 * holder's onAction when clicked. A pill with options opens the bottom sheet menu instead, and
 * gets the same onAction so that choices made there reach the same holder. Each pill's icons come
 * from its own icon list, and pills with options get an extra chevron-down icon on the right.
 */
package app.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.brush.GradientLocalHolder
import app.brush.VnuIcon
import app.button.PillConfig
import app.carousel.CarouselRow
import bottomsheet.options.BottomSheetOptionsMenu
import app.icons.IconType
import icontypes.toIconType
import model.Placement
import mvi.StateHolder
import placements.toIconPlacement

@Composable
fun PillNavigationMenu(
    modifier: Modifier = Modifier,
    navigation: StateHolder<PageState, PageAction, NavigationEffect>
) {
    val state = navigation.state
    // The cast requires the composition local to hold a BottomSheetOptionsMenu, and any other
    // value throws a ClassCastException here.
    val bottomSheetMenu = GradientLocalHolder.LocalConfig.current as BottomSheetOptionsMenu

    val pills = state.pills

    if (!pills.isNullOrEmpty()) {
        CarouselRow(
            modifier = modifier,
            items = pills.map { item ->
                val onAction = navigation.onAction
                // remember is keyed on the item, the menu and onAction, so each pill keeps the
                // same click lambda across recompositions until one of these changes.
                PillConfig(
                    text = item.title,
                    active = item.active,
                    accessibilityLabel = item.accessibilityLabel,
                    onClick = remember(item, bottomSheetMenu, onAction) {
                        {
                            // Pills with options open a bottom sheet, others navigate directly
                            if (item.options.isEmpty()) {
                                onAction(PageAction.NavigateFromPill(item))
                            } else {
                                bottomSheetMenu.show(item.options, onAction, item.optionsTitle)
                            }
                        }
                    },
                    icons = item.icons
                        ?.map {
                            // A null value or activeValue becomes an empty string before
                            // toIconType is applied.
                            VnuIcon(
                                placement = it.position.toIconPlacement(),
                                value = (it.value ?: "").toIconType(),
                                activeValue = (it.activeValue ?: "").toIconType(),
                                valueAsImageIcon = it.valueAsImageIcon,
                                activeValueAsImageIcon = it.activeValueAsImageIcon,
                            )
                        }.orEmpty()
                        .plus(
                            if (item.options.isNotEmpty()) listOf(
                                VnuIcon(
                                    placement = Placement.RIGHT.toIconPlacement(),
                                    value = IconType.ChevronDown
                                )
                            ) else emptyList()
                        ),
                    hasOptions = item.options.isNotEmpty()
                )
            }
        )
    }
}
