/*
 * Holds a batch of page components, the end cursor and the next-page flag together.
 */
package be.zaltator.vrtnu.data.models

import kotlinx.collections.immutable.ImmutableList as b_2

data class DynamicPageComponents(
    val items: b_2<DynamicPageComponent>,
    val endCursor: String?,
    val hasNextPage: Boolean
)
