/*
 * Holds a list name and an id, with equality, hash and text built from both.
 */
package app.components

import com.apollographql.apollo.api.*
class ListDeleteActionInput(
    val listName: String,
    val id: String,
 
    ) {
    // Equal only to another ListDeleteActionInput with the same listName and id.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ListDeleteActionInput) return false
        if (listName != other.listName) return false
        if (id != other.id) return false
        return true
    }

    // Gives 31 * listName hash + id hash; hashes 1 and 2 give 33.
    override fun hashCode(): Int {
        var result = listName.hashCode()
        result = 31 * result + id.hashCode()
        return result
    }

    override fun toString(): String {
        return buildString {
            append("ListDeleteActionInput").append("(")
            append("listName=").append(listName)
            append(", ")
            append("id=").append(id)
            append(")")
        }
    }
}
