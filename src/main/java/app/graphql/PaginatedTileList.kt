/*
 * Holds one paginated tile list fragment: display options, the required listId and objectId, and
 * optional sort, banner, action items, a page of items, tracking data and an untyped expires
 * value. Small nested wrappers each pair a GraphQL __typename with another fragment type. Every
 * level defines field-by-field equals and hashCode, so the whole tree compares by content. Outside
 * listId and objectId, only the fields inside the wrappers are non-null.
 */
package app.graphql

import com.apollographql.apollo.api.*
import app.components.BannerSize
import app.components.DisplayType
import app.components.TileListBannerPosition
import app.components.TileListContentType
import app.components.TileVariant2
import com.apollographql.apollo.api.Fragment

/**
 * expires is typed Any?, so its equality and hash come from whatever runtime object it holds.
 */
class PaginatedTileList(
  val displayType: DisplayType?,
  val tileContentType: TileListContentType?,
  val tileVariant: TileVariant2?,
  val title: String?,
  val listId: String,
  val objectId: String,
  val bannerSize: BannerSize?,
  val actionItems: List<ActionItem2>?,
  val sort: Sort?,
  val paginatedItems: PaginatedItems?,
  val banner: Banner2?,
  val bannerPosition: TileListBannerPosition?,
  val trackingData: TrackingData?,
  val expires: Any?,
) : Fragment.Data {
  override fun toString() = "PaginatedTileList(displayType=$displayType, tileContentType=$tileContentType, tileVariant=$tileVariant, title=$title, listId=$listId, objectId=$objectId, bannerSize=$bannerSize, actionItems=$actionItems, sort=$sort, paginatedItems=$paginatedItems, banner=$banner, bannerPosition=$bannerPosition, trackingData=$trackingData, expires=$expires)"

  override fun hashCode(): Int {
    // displayType is nullable but called without ?. here; Kotlin's Any?.hashCode extension returns
    // 0 for null, so a null displayType starts the result at 0, like the other null fields.
    var result = displayType.hashCode()
    result = 31 * result + (tileContentType?.hashCode() ?: 0)
    result = 31 * result + (tileVariant?.hashCode() ?: 0)
    result = 31 * result + (title?.hashCode() ?: 0)
    result = 31 * result + listId.hashCode()
    result = 31 * result + objectId.hashCode()
    result = 31 * result + (bannerSize?.hashCode() ?: 0)
    // Uses List hashing, which depends on item order and on ActionItem2.hashCode; an empty list
    // hashes to 1 and null to 0, so the two stay distinct.
    result = 31 * result + (actionItems?.hashCode() ?: 0)
    result = 31 * result + (sort?.hashCode() ?: 0)
    result = 31 * result + (paginatedItems?.hashCode() ?: 0)
    result = 31 * result + (banner?.hashCode() ?: 0)
    result = 31 * result + (bannerPosition?.hashCode() ?: 0)
    result = 31 * result + (trackingData?.hashCode() ?: 0)
    result = 31 * result + (expires?.hashCode() ?: 0)
    return result
  }

  /**
   * Checks the fields in the same order as hashCode and returns at the first one that differs;
   * equal objects also hash alike as long as the nested types keep that rule.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is PaginatedTileList) return false
    if (displayType != other.displayType) return false
    if (tileContentType != other.tileContentType) return false
    if (tileVariant != other.tileVariant) return false
    if (title != other.title) return false
    if (listId != other.listId) return false
    if (objectId != other.objectId) return false
    if (bannerSize != other.bannerSize) return false
    if (actionItems != other.actionItems) return false
    if (sort != other.sort) return false
    if (paginatedItems != other.paginatedItems) return false
    if (banner != other.banner) return false
    if (bannerPosition != other.bannerPosition) return false
    if (trackingData != other.trackingData) return false
    if (expires != other.expires) return false
    return true
  }

  /**
   * Both fields are required, so there are no null branches in the hash or in equality.
   */
  class ActionItem2(
    val __typename: String,
    val actionItem: app.graphql.ActionItem,
  ) {
    override fun toString(): String = "ActionItem(__typename=$__typename, actionItem=$actionItem)"

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      // With __typename hashing to t and the inner item to a, the result is 31 * t + a; the other
      // wrappers below follow the same formula.
      result = 31 * result + actionItem.hashCode()
      return result
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionItem2) return false
      if (__typename != other.__typename) return false
      if (actionItem != other.actionItem) return false
      return true
    }
  }

  /**
   * Pairs the __typename with the page of list items; equality goes through to PaginatedListItems'
   * own equals.
   */
  class PaginatedItems(
    val __typename: String,
    val paginatedListItems: PaginatedListItems,
  ) {
    override fun toString(): String = "PaginatedItems(__typename=$__typename, paginatedListItems=$paginatedListItems)"

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + paginatedListItems.hashCode()
      return result
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is PaginatedItems) return false
      if (__typename != other.__typename) return false
      if (paginatedListItems != other.paginatedListItems) return false
      return true
    }
  }

  /**
   * The constructor takes sort first, but toString and hashCode put __typename first; equals
   * compares both, so the order matters only for the hash number.
   */
  class Sort(
    val sort: SortOption,
    val __typename: String,
  ) {
    override fun toString(): String = "Sort(__typename=$__typename, sort=$sort)"

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + sort.hashCode()
      return result
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Sort) return false
      if (__typename != other.__typename) return false
      if (sort != other.sort) return false
      return true
    }
  }

  /**
   * Pairs the required __typename with the inner tracking fragment, and compares by both.
   */
  class TrackingData(
    val __typename: String,
    val ebaTrackingData: app.graphql.EbaTrackingData,
  ) {
    override fun toString(): String = "TrackingData(__typename=$__typename, ebaTrackingData=$ebaTrackingData)"

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + ebaTrackingData.hashCode()
      return result
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is TrackingData) return false
      if (__typename != other.__typename) return false
      if (ebaTrackingData != other.ebaTrackingData) return false
      return true
    }
  }

  /**
   * Pairs the required __typename with the inner Banner fragment.
   */
  class Banner2(
    val __typename: String,
    val banner: app.graphql.Banner,
  ) {
    override fun toString(): String = "Banner(__typename=$__typename, banner=$banner)"

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + (banner.hashCode())
      return result
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Banner2) return false
      if (__typename != other.__typename) return false
      if (banner != other.banner) return false
      return true
    }
  }
}
