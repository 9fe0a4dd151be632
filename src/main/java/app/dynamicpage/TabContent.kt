/*
 * Pairs a tab id with its page components; the component list may be null.
 */
package app.dynamicpage

import be.zaltator.vrtnu.data.models.DynamicPageComponent

data class TabContent(
    val tabId: String,
    val components: List<DynamicPageComponent>?,
)
