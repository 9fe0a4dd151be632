/*
 * Names the list and the item id used as input to a delete action.
 */
package be.zaltator.vrtnu.data.models

data class ListDeleteActionInput(
    val listName: String,
    val id: String,
)
