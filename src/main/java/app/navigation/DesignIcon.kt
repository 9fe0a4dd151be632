package app.navigation

import be.zaltator.vrtnu.data.models.Icon

/**
 * The design system's form of a data icon (the bottom tabs and pills draw design system icons):
 * the same values, with the placement of the same name.
 */
internal fun Icon.toDesignIcon(): be.zaltator.vrtnu.ds.models.Icon =
    be.zaltator.vrtnu.ds.models.Icon(
        position = app.model.item.Placement.valueOf(position.name),
        activeValue = activeValue,
        value = value,
        valueAsImageIcon = valueAsImageIcon,
        activeValueAsImageIcon = activeValueAsImageIcon,
    )
