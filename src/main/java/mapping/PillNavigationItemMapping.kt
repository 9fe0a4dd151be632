package mapping

import app.model.item.PillNavigationItem2
import app.navigation.toDesignIcon
import be.zaltator.vrtnu.data.models.PillNavigationItem

/**
 * The pill as the context menu draws it: the same fields with design-system icons, its options
 * mapped the same way (the action and components stay with the data item).
 */
fun PillNavigationItem.toPillNavigationItemModel(): PillNavigationItem2 =
    PillNavigationItem2(
        componentId = componentId,
        title = title,
        active = active,
        accessibilityLabel = accessibilityLabel,
        icons = icons?.map { it.toDesignIcon() },
        optionsTitle = optionsTitle,
        options = options.map { it.toPillNavigationItemModel() }
    )
