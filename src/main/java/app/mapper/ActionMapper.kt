/*
 * Converts a nullable GraphQL action into a single data-model Action. The GraphQL action carries
 * several optional variant fields; the mapper builds the first one that is set. Missing ids,
 * titles and names become empty strings and missing flags become false. A null input, or an action
 * with no recognised variant, yields null. Link actions go through toLink, and search actions
 * combine a SearchData with a navigation direction.
 */
package app.mapper

import app.components.ClientDrivenActionKind
import app.components.NavigationType2
import app.model.NavigationDirection
import app.graphql.Action2
import be.zaltator.vrtnu.data.models.SearchData
import be.zaltator.vrtnu.data.models.SearchFacetInput

object ActionMapper {
    fun toAction(action: Action2?): be.zaltator.vrtnu.data.models.Action? {
        if (action == null) {
            return null
        }
        // The branches are tested top to bottom, so when several variant fields are non-null the
        // earliest one wins; an action carrying both onShareAction and linkAction maps to Share.
        return when {
            action.onFavoriteAction != null -> {
                val onFavoriteAction = action.onFavoriteAction
                be.zaltator.vrtnu.data.models.Action.Favorite(
                    id = onFavoriteAction.id ?: "",
                    favorite = onFavoriteAction.favorite ?: false,
                    programUrl = onFavoriteAction.programUrl,
                    title = onFavoriteAction.title ?: ""
                )
            }

            action.onReceiveNotificationsAction != null -> {
                val receiveNotificationsAction = action.onReceiveNotificationsAction
                be.zaltator.vrtnu.data.models.Action.ReceiveNotifications(
                    id = receiveNotificationsAction.id ?: "",
                    receiveNotifications = receiveNotificationsAction.receiveNotifications
                        ?: false,
                    programUrl = receiveNotificationsAction.programUrl,
                    title = receiveNotificationsAction.title ?: ""
                )
            }

            action.onShareAction != null -> {
                val shareAction = action.onShareAction
                be.zaltator.vrtnu.data.models.Action.Share(
                    url = shareAction.url ?: "",
                    title = shareAction.title,
                    dialogTitle = shareAction.dialogTitle,
                    message = shareAction.message
                )
            }

            // The link variant is converted by its own toLink extension, and that result is
            // returned unchanged.
            action.linkAction != null -> {
                val linkAction = action.linkAction
                linkAction.toLink()
            }

            action.onListDeleteAction != null -> {
                val listDeleteAction = action.onListDeleteAction
                be.zaltator.vrtnu.data.models.Action.ListDelete(
                    id = listDeleteAction.id ?: "",
                    listName = listDeleteAction.listName ?: ""
                )
            }

            action.onFinishAction != null -> {
                val finishAction = action.onFinishAction
                be.zaltator.vrtnu.data.models.Action.Finish(
                    id = finishAction.id ?: "",
                )
            }

            // None and PageRefresh are single objects, so nothing inside these two variants is
            // read.
            action.onNoAction != null -> {
                be.zaltator.vrtnu.data.models.Action.None
            }

            action.onPageRefreshAction != null -> {
                be.zaltator.vrtnu.data.models.Action.PageRefresh
            }

            action.onClientDrivenAction != null -> {
                val clientDrivenAction = action.onClientDrivenAction
                // Only the login and addChildProfile kinds are mapped. Any other kind, or a
                // missing kind, leaves actionType null, and the let below then makes the whole
                // result null instead of a ClientDriven.
                val actionType = when (clientDrivenAction?.clientDrivenActionType) {
                    ClientDrivenActionKind.login -> be.zaltator.vrtnu.data.models.Action.ClientDriven.ActionType.LOGIN
                    ClientDrivenActionKind.addChildProfile -> be.zaltator.vrtnu.data.models.Action.ClientDriven.ActionType.ADD_CHILD_PROFILE
                    else -> null
                }

                actionType?.let {
                    be.zaltator.vrtnu.data.models.Action.ClientDriven(it)
                }
            }

            action.searchAction != null -> {
                val searchAction = action.searchAction
                val searchData = SearchData(
                    query = searchAction.q ?: "",
                    facets = searchAction.facets?.map {
                        // A null facet entry is not dropped; it becomes a facet with an empty name
                        // and no values, so a facet list of [null] yields one SearchFacetInput("",
                        // []).
                        SearchFacetInput(
                            it?.name ?: "",
                            it?.values ?: emptyList()
                        )
                    }
                        ?: emptyList()
                )

                val navigationDirection = when (searchAction.navigationType) {
                    NavigationType2.forward -> NavigationDirection.FORWARD
                    NavigationType2.back -> NavigationDirection.BACK
                    NavigationType2.none -> NavigationDirection.NONE
                    NavigationType2.UNKNOWN__ -> NavigationDirection.UNKNOWN
                    // A missing navigationType stays null rather than becoming UNKNOWN, so a
                    // Search may carry a null direction.
                    null -> null
                }

                be.zaltator.vrtnu.data.models.Action.Search(
                    searchData,
                    navigationDirection
                )
            }

            else -> null
        }
    }
}
