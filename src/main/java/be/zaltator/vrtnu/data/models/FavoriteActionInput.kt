/*
 * Carries an id, an optional title and the target favorite state for an action.
 */
package be.zaltator.vrtnu.data.models

data class FavoriteActionInput(val id: String, val title: String?, val favorite: Boolean)
