/*
 * Holds one song tile as fragment data, with required typename, id and objectId and optional
 * title, start date text, description and active flag, and defines equality, hashing and text form
 * over all seven fields.
 */
package app.graphql

import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.Fragment.Data

class SongTile(
    val __typename: String,
    val id: String,
    val objectId: String,
    val title: String?,
    val formattedStartDate: String?,
    val description: String?,
    val active: Boolean?
) : Data {
    /**
     * active is a nullable Boolean, so null, false and true are three distinct values: a tile with
     * active null never equals one with active false.
     */
    override fun equals(o: Any?): Boolean {
        if (o === this) return true
        if (o !is SongTile) return false
        val that: SongTile = o
        if (that.__typename != this.__typename) return false
        if (that.id != this.id) return false
        if (that.objectId != this.objectId) return false
        if (that.title != this.title) return false
        if (that.formattedStartDate != this.formattedStartDate) return false
        if (that.description != this.description) return false
        return if (that.active != this.active) false else true
    }

    override fun hashCode(): Int {
        var result = 0
        result = result * 31 + __typename.hashCode()
        result = result * 31 + id.hashCode()
        result = result * 31 + objectId.hashCode()
        result = result * 31 + (title?.hashCode() ?: 0)
        result = result * 31 + (formattedStartDate?.hashCode() ?: 0)
        result = result * 31 + (description?.hashCode() ?: 0)
        // A null active adds 0, while false and true add their Boolean hashes, 1237 and 1231.
        result = result * 31 + (active?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "SongTile(__typename=$__typename, id=$id, objectId=$objectId, title=$title, formattedStartDate=$formattedStartDate, description=$description, active=$active)"
    }
}
