/*
 * Holds one podcast program tile as fragment data: required id and objectId, plus optional title,
 * type, image, actions, meta lists, description and tracking data. Each nested class pairs a
 * __typename string with one value, and every class defines equals, hashCode and toString by hand
 * over all of its fields. equals and hashCode read the same fields, so equal tiles always hash
 * alike.
 */
package app.graphql

import com.apollographql.apollo.api.*
import app.components.TileType
import com.apollographql.apollo.api.Fragment.Data

class PodcastProgramTile(
    val id: String,
    val objectId: String,
    val title: String?,
    val tileType: TileType?,
    val image: Image?,
    val actionItems: List<ActionItem>?,
    val action: Action?,
    val primaryMeta: List<PrimaryMetum>?,
    val secondaryMeta: List<SecondaryMetum>?,
    val description: String?,
    val trackingData: TrackingData?
) : Data {
    /**
     * Compares field by field and stops at the first difference; nullable fields match when both
     * are null, and the list fields match only element by element in the same order.
     */
    override fun equals(o: Any?): Boolean {
        if (o === this) return true
        // PodcastProgramTile is final, so this accepts exactly that class, and the smart cast lets
        // o be assigned to that without an explicit cast.
        if (o !is PodcastProgramTile) return false
        val that: PodcastProgramTile = o
        if (that.id != this.id) return false
        if (that.objectId != this.objectId) return false
        if (that.title != this.title) return false
        if (that.tileType != this.tileType) return false
        if (that.image != this.image) return false
        if (that.actionItems != this.actionItems) return false
        if (that.action != this.action) return false
        if (that.primaryMeta != this.primaryMeta) return false
        if (that.secondaryMeta != this.secondaryMeta) return false
        if (that.description != this.description) return false
        return if (that.trackingData != this.trackingData) false else true
    }

    /**
     * Folds each field in as result * 31 + hash, starting from 0 and using 0 for a null field; a
     * tile whose nine fields after objectId are all null hashes to (id.hashCode() * 31 +
     * objectId.hashCode()) * 31^9, with Int overflow wrapping.
     */
    override fun hashCode(): Int {
        var result = 0
        result = result * 31 + id.hashCode()
        result = result * 31 + objectId.hashCode()
        result = result * 31 + (title?.hashCode() ?: 0)
        result = result * 31 + (tileType?.hashCode() ?: 0)
        result = result * 31 + (image?.hashCode() ?: 0)
        result = result * 31 + (actionItems?.hashCode() ?: 0)
        result = result * 31 + (action?.hashCode() ?: 0)
        result = result * 31 + (primaryMeta?.hashCode() ?: 0)
        result = result * 31 + (secondaryMeta?.hashCode() ?: 0)
        result = result * 31 + (description?.hashCode() ?: 0)
        result = result * 31 + (trackingData?.hashCode() ?: 0)
        return result
    }

    /**
     * Lists every field in declaration order; nested values appear through their own toString, and
     * a null shows as the text null.
     */
    override fun toString(): String {
        return "PodcastProgramTile(id=$id, objectId=$objectId, title=$title, tileType=$tileType, image=$image, actionItems=$actionItems, action=$action, primaryMeta=$primaryMeta, secondaryMeta=$secondaryMeta, description=$description, trackingData=$trackingData)"
    }

    /**
     * Wraps the optional template URL of the tile image; two images are equal when both URLs are
     * equal or both are null.
     */
    class Image(
        val templateUrl: String?
    ) {
        override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is Image) return false
            val that: Image = other
            return if (that.templateUrl != this.templateUrl) false else true
        }

        override fun hashCode(): Int {
            var result = 0
            // With one field the hash is just that field's hash: 97 for the URL "a" and 0 for a
            // null URL.
            result = result * 31 + (templateUrl?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "Image(templateUrl=$templateUrl)"
        }
    }

    /**
     * Pairs the action's __typename with its app.graphql.Action value; the full name is needed
     * because this nested class is itself named Action and would shadow the outer type.
     */
    class Action(
        val __typename: String,
        val action: app.graphql.Action
    ) {
        override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is Action) return false
            val that: Action = other
            if (that.__typename != this.__typename) return false
            return if (that.action != this.action) false else true
        }

        override fun hashCode(): Int {
            var result = 0
            result = result * 31 + __typename.hashCode()
            result = result * 31 + action.hashCode()
            return result
        }

        override fun toString(): String {
            return "Action(__typename=$__typename, action=$action)"
        }
    }

    /**
     * Pairs an action item's __typename with its app.graphql.ActionItem value; as with Action, the
     * qualified name avoids shadowing by this nested class.
     */
    class ActionItem(
        val __typename: String,
        val actionItem: app.graphql.ActionItem
    ) {
        override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is ActionItem) return false
            val that: ActionItem = other
            if (that.__typename != this.__typename) return false
            return if (that.actionItem != this.actionItem) false else true
        }

        override fun hashCode(): Int {
            var result = 0
            result = result * 31 + __typename.hashCode()
            result = result * 31 + actionItem.hashCode()
            return result
        }

        override fun toString(): String {
            return "ActionItem(__typename=$__typename, actionItem=$actionItem)"
        }
    }

    class PrimaryMetum(
        val __typename: String,
        val metaData: MetaData
    ) {
        override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is PrimaryMetum) return false
            val that: PrimaryMetum = other
            if (that.__typename != this.__typename) return false
            return if (that.metaData != this.metaData) false else true
        }

        override fun hashCode(): Int {
            var result = 0
            result = result * 31 + __typename.hashCode()
            result = result * 31 + metaData.hashCode()
            return result
        }

        override fun toString(): String {
            return "PrimaryMetum(__typename=$__typename, metaData=$metaData)"
        }
    }

    /**
     * Same shape as PrimaryMetum but a separate class, so a primary and a secondary entry with
     * identical content are never equal.
     */
    class SecondaryMetum(
        val __typename: String,
        val metaData: MetaData
    ) {
        override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is SecondaryMetum) return false
            val that: SecondaryMetum = other
            if (that.__typename != this.__typename) return false
            return if (that.metaData != this.metaData) false else true
        }

        override fun hashCode(): Int {
            var result = 0
            result = result * 31 + __typename.hashCode()
            result = result * 31 + metaData.hashCode()
            return result
        }

        override fun toString(): String {
            return "SecondaryMetum(__typename=$__typename, metaData=$metaData)"
        }
    }

    /**
     * Wraps the tile's EbaTrackingData next to its __typename; both fields are non-null, so
     * equality and hashing need no null handling.
     */
    class TrackingData(
        val __typename: String,
        val ebaTrackingData: EbaTrackingData
    ) {
        override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is TrackingData) return false
            val that: TrackingData = other
            if (that.__typename != this.__typename) return false
            return if (that.ebaTrackingData != this.ebaTrackingData) false else true
        }

        override fun hashCode(): Int {
            var result = 0
            result = result * 31 + __typename.hashCode()
            result = result * 31 + ebaTrackingData.hashCode()
            return result
        }

        override fun toString(): String {
            return "TrackingData(__typename=$__typename, ebaTrackingData=$ebaTrackingData)"
        }
    }
}
