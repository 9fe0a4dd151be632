/*
 * An immutable record of a required object id, an optional title, text and two image strings, and
 * a non-null list of action items.
 */
package be.zaltator.vrtnu.data.models

data class NoContent(
    val objectId: String,
    val title: String?,
    val text: String?,
    val mainImage: String?,
    val backgroundImage: String?,
    val actionItems: List<ActionItem>
)
