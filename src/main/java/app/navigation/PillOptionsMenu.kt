package app.navigation

import app.sheet.MenuItem
import app.sheet.VnuDropDownItem
import be.zaltator.vrtnu.data.models.PillNavigationItem
import bottomsheet.options.BottomSheetOptionsMenu

/**
 * Opens the options of a pill (PillNavigationMenu: a pill with options) in the options sheet as a
 * drop-down list titled with the pill's options title. Choosing an option closes the sheet and
 * navigates as a click on that option's pill would ([PageAction.NavigateFromPill]).
 */
internal fun BottomSheetOptionsMenu.show(
    options: List<PillNavigationItem>,
    onAction: (PageAction) -> Any?,
    title: String? = null,
) {
    setPlaybackState(
        MenuItem.DropDown(
            title = title,
            activeItem = options.firstOrNull { it.active }?.title,
            items = options.map { VnuDropDownItem(title = it.title, active = it.active, data = it) },
            onPress = { chosen ->
                closeActionMenu()
                (chosen.data as? PillNavigationItem)?.let { onAction(PageAction.NavigateFromPill(it)) }
            },
        )
    )
}
