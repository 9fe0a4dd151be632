/*
 * Holds cursor-based paging state; every field, including both page flags, is nullable.
 */
package be.zaltator.vrtnu.data.models

data class PageInfo(
    val startCursor: String?,
    val endCursor: String?,
    val hasNextPage: Boolean?,
    val hasPreviousPage: Boolean?,
)
