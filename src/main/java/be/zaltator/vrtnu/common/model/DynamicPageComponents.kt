/*
 * One page of components plus the cursor and flag for fetching more.
 */
package be.zaltator.vrtnu.common.model

import content.PageComponent

data class DynamicPageComponents(
    val endCursor: String?,
    val hasNextPage: Boolean,
    val components: List<PageComponent>?
)
