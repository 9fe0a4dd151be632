/*
 * Holds one decoded action fragment as the GraphQL __typename plus one nullable sub-object per
 * action kind, and compares instances by their content. Each nested class carries the fields of
 * one action kind and defines its own equals and hashCode. Action2's equals and hashCode then
 * combine those results field by field in declaration order. The classes only store and compare
 * data; nothing here decides which sub-object is filled.
 */
package app.graphql

import com.apollographql.apollo.api.*
import app.components.ClientDrivenActionKind
import com.apollographql.apollo.api.Fragment

/**
 * Nothing here requires exactly one action to be set: any mix of the ten nullable members,
 * including all of them null, is a valid instance and compares by content.
 */
class Action2(
  val __typename: String,
  val onFavoriteAction: OnFavoriteAction?,
  val onReceiveNotificationsAction: OnReceiveNotificationsAction?,
  val onShareAction: OnShareAction?,
  val onFinishAction: OnFinishAction?,
  val onNoAction: OnNoAction?,
  val onListDeleteAction: OnListDeleteAction?,
  val onPageRefreshAction: OnPageRefreshAction?,
  val onClientDrivenAction: OnClientDrivenAction?,
  val linkAction: LinkAction?,
  val searchAction: SearchAction?,
) : Fragment.Data {
  override fun toString(): String = "Action(__typename=$__typename, onFavoriteAction=$onFavoriteAction, onReceiveNotificationsAction=$onReceiveNotificationsAction, onShareAction=$onShareAction, onFinishAction=$onFinishAction, onNoAction=$onNoAction, onListDeleteAction=$onListDeleteAction, onPageRefreshAction=$onPageRefreshAction, onClientDrivenAction=$onClientDrivenAction, linkAction=$linkAction, searchAction=$searchAction)"

  /**
   * Folds every field with the multiply-by-31-and-add scheme in declaration order, and a null
   * member counts as 0. For example, if __typename hashes to h and all ten members are null, the
   * result is h times 31 to the tenth power, wrapped to Int.
   */
  override fun hashCode(): Int {
    var result = __typename.hashCode()
    result = 31 * result + (onFavoriteAction?.hashCode() ?: 0)
    result = 31 * result + (onReceiveNotificationsAction?.hashCode() ?: 0)
    result = 31 * result + (onShareAction?.hashCode() ?: 0)
    result = 31 * result + (onFinishAction?.hashCode() ?: 0)
    // Hashes onNoAction by its __typename directly, which gives the same number as
    // OnNoAction.hashCode, so instances that compare equal still hash alike.
    result = 31 * result + (onNoAction?.__typename?.hashCode() ?: 0)
    result = 31 * result + (onListDeleteAction?.hashCode() ?: 0)
    result = 31 * result + (onPageRefreshAction?.hashCode() ?: 0)
    // Same shortcut as for onNoAction: OnClientDrivenAction.hashCode returns exactly this value,
    // so equals and hashCode stay consistent.
    result = 31 * result + (onClientDrivenAction?.clientDrivenActionType?.hashCode() ?: 0)
    result = 31 * result + (linkAction?.hashCode() ?: 0)
    result = 31 * result + (searchAction?.hashCode() ?: 0)
    return result
  }

  /**
   * Compares __typename first, then each member with ==, which calls the nested classes' own
   * equals. Two null members count as equal, and a null member never equals a non-null one.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is Action2) return false
    if (__typename != other.__typename) return false
    if (onFavoriteAction != other.onFavoriteAction) return false
    if (onReceiveNotificationsAction != other.onReceiveNotificationsAction) return false
    if (onShareAction != other.onShareAction) return false
    if (onFinishAction != other.onFinishAction) return false
    if (onNoAction != other.onNoAction) return false
    if (onListDeleteAction != other.onListDeleteAction) return false
    if (onPageRefreshAction != other.onPageRefreshAction) return false
    if (onClientDrivenAction != other.onClientDrivenAction) return false
    if (linkAction != other.linkAction) return false
    if (searchAction != other.searchAction) return false
    return true
  }

  /**
   * Equality and hash come only from the single client-driven kind value, which is non-null.
   */
  class OnClientDrivenAction(
    val clientDrivenActionType: ClientDrivenActionKind,
  ) {
    override fun toString(): String = "OnClientDrivenAction(clientDrivenActionType=$clientDrivenActionType)"

    override fun hashCode(): Int {
      return clientDrivenActionType.hashCode()
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is OnClientDrivenAction) return false
      if (clientDrivenActionType != other.clientDrivenActionType) return false
      return true
    }
  }

  /**
   * All four fields may be null, and two instances whose fields are all null are equal.
   */
  class OnFavoriteAction(
    val id: String?,
    val title: String?,
    val programUrl: String?,
    val favorite: Boolean?,
  ) {
    /**
     * Lists favorite before title and programUrl, unlike the constructor order; this affects only
     * the printed text.
     */
    override fun toString(): String = "OnFavoriteAction(id=$id, favorite=$favorite, title=$title, programUrl=$programUrl)"

    /**
     * Hashes in the order id, favorite, title, programUrl, so the order changes the number but not
     * which objects are equal. Example: with id null and favorite false, the result so far is 31 *
     * 0 + 1237 (the JVM hash of false), before title and programUrl are folded in.
     */
    override fun hashCode(): Int {
      var result = id?.hashCode() ?: 0
      result = 31 * result + (favorite?.hashCode() ?: 0)
      result = 31 * result + (title?.hashCode() ?: 0)
      result = 31 * result + (programUrl?.hashCode() ?: 0)
      return result
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is OnFavoriteAction) return false
      if (id != other.id) return false
      if (favorite != other.favorite) return false
      if (title != other.title) return false
      if (programUrl != other.programUrl) return false
      return true
    }
  }

  /**
   * Same shape as OnFavoriteAction, with a receiveNotifications flag in place of favorite. Null
   * fields are allowed and compare equal to each other.
   */
  class OnReceiveNotificationsAction(
    val id: String?,
    val title: String?,
    val programUrl: String?,
    val receiveNotifications: Boolean?,
  ) {
    override fun toString(): String = "OnReceiveNotificationsAction(id=$id, title=$title, receiveNotifications=$receiveNotifications, programUrl=$programUrl)"

    /**
     * Fold order is id, title, receiveNotifications, programUrl; with all four fields null the
     * result is 0.
     */
    override fun hashCode(): Int {
      var result = id?.hashCode() ?: 0
      result = 31 * result + (title?.hashCode() ?: 0)
      result = 31 * result + (receiveNotifications?.hashCode() ?: 0)
      result = 31 * result + (programUrl?.hashCode() ?: 0)
      return result
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is OnReceiveNotificationsAction) return false
      if (id != other.id) return false
      if (title != other.title) return false
      if (receiveNotifications != other.receiveNotifications) return false
      if (programUrl != other.programUrl) return false
      return true
    }
  }

  /**
   * Four nullable strings; instances whose fields are all null are equal and hash to 0.
   */
  class OnShareAction(
    val title: String?,
    val dialogTitle: String?,
    val url: String?,
    val message: String?,
  ) {
    override fun toString(): String = "OnShareAction(title=$title, dialogTitle=$dialogTitle, url=$url, message=$message)"

    override fun hashCode(): Int {
      var result = title?.hashCode() ?: 0
      result = 31 * result + (dialogTitle?.hashCode() ?: 0)
      result = 31 * result + (url?.hashCode() ?: 0)
      result = 31 * result + (message?.hashCode() ?: 0)
      return result
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is OnShareAction) return false
      if (title != other.title) return false
      if (dialogTitle != other.dialogTitle) return false
      if (url != other.url) return false
      if (message != other.message) return false
      return true
    }
  }

  class OnFinishAction(
    val id: String?,
  ) {
    override fun toString(): String = "OnFinishAction(id=$id)"

    /**
     * A null id hashes to 0, so all instances without an id are equal and share that hash.
     */
    override fun hashCode(): Int {
      return id?.hashCode() ?: 0
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is OnFinishAction) return false
      if (id != other.id) return false
      return true
    }
  }

  /**
   * Carries only the non-null __typename, so two instances are equal exactly when their type names
   * match.
   */
  class OnNoAction(
    val __typename: String,
  ) {
    override fun toString(): String = "OnNoAction(__typename=$__typename)"

    override fun hashCode(): Int {
      return __typename.hashCode()
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is OnNoAction) return false
      if (__typename != other.__typename) return false
      return true
    }
  }

  class OnListDeleteAction(
    val id: String?,
    val listName: String?,
  ) {
    override fun toString(): String = "OnListDeleteAction(id=$id, listName=$listName)"

    /**
     * With id null, the hash is just listName's hash, because 31 * 0 adds nothing.
     */
    override fun hashCode(): Int {
      var result = id?.hashCode() ?: 0
      result = 31 * result + (listName?.hashCode() ?: 0)
      return result
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is OnListDeleteAction) return false
      if (id != other.id) return false
      if (listName != other.listName) return false
      return true
    }
  }

  class OnPageRefreshAction(
    val reason: String?,
    val __typename: String,
  ) {
    override fun toString(): String = "OnPageRefreshAction(reason=$reason, __typename=$__typename)"

    /**
     * reason is folded first and the required __typename second, so a null reason leaves only
     * __typename's hash.
     */
    override fun hashCode(): Int {
      var result = reason?.hashCode() ?: 0
      result = 31 * result + __typename.hashCode()
      return result
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is OnPageRefreshAction) return false
      if (reason != other.reason) return false
      if (__typename != other.__typename) return false
      return true
    }
  }
}
