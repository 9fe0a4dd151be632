/*
 * Identifies a chat by a required id, with an optional title.
 */
package be.zaltator.vrtnu.data.models

data class Chat(
    val id: String,
    val title: String?
)
