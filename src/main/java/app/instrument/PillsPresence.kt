package app.instrument

import be.zaltator.vrtnu.data.models.PillNavigationItem

/** Whether the header shows a row of pills: true only for a non-empty list. */
fun isPillsPresent(pills: List<PillNavigationItem>?): Boolean = !pills.isNullOrEmpty()
