/*
 * Serializable holder for a nullable ImageLink list, so an absent list (null) stays distinct from
 * an empty one.
 */
package be.zaltator.mobile.lib.data

import kotlinx.serialization.Serializable

@Serializable
data class Links(
    val imageLinks: List<ImageLink>?
)
