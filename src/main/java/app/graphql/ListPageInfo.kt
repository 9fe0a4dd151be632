package app.graphql

import qh.c0.a_2

/**
 * Every field is nullable, so a missing cursor or flag stays null.
 */
data class ListPageInfo(
        val startCursor: String?,
        val endCursor: String?,
        val hasNextPage: Boolean?,
        val hasPreviousPage: Boolean?
) : a_2
