package app.components

/**
 * Holds only id, with no title or flag, unlike FavoriteActionInput.
 */
data class FinishActionInput (
    val id: String
)
