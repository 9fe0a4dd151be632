package app.components

import com.apollographql.apollo.api.*
/**
 * Holds only id, with no title or flag, unlike FavoriteActionInput.
 */
data class FinishActionInput (
    val id: String
)
