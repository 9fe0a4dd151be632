/*
 * One navigation tab: route and page ids, label, optional icon, page type and active flag.
 */
package be.zaltator.vrtnu.data.models

import app.model.PageType

data class TabNavigationItem(
    val routeId: String,
    val pageId: String,
    val isActive: Boolean = false,
    val label: String,
    val icon: Icon?,
    val pageType: PageType
)
