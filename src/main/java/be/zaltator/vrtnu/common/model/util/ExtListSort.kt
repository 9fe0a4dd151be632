/*
 * Returns the sort icon's name: the plain icon for a descending or unknown direction, the active
 * icon for any other direction.
 */
package be.zaltator.vrtnu.common.model.util

import icons.Icon
import model.ListSort
import model.SortDirection

fun ListSort.icon(): String {
    val icon = when (direction) {
        SortDirection.DESCENDING, SortDirection.UNKNOWN -> Icon.Sort
        else -> Icon.SortActive
    }
    return icon.iconName()
}
