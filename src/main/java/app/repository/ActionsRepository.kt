/*
 * Sends four GraphQL mutations that change a user's action on an item: removing it from a named
 * list, marking it favorite, marking it finished and setting notifications. Each method copies the
 * app model input into its generated Input2 type and wraps it in the matching mutation. It then
 * executes the mutation through a client from the provider, converts the Apollo response with
 * toApiResponse and maps the body with toActionItem. The methods share no state beyond the
 * injected provider, so they can be called in any order.
 */
package app.repository

import app.apollo.ApolloClientProvider
import app.components.FavoriteActionInput2
import app.components.FinishActionInput2
import app.components.ListDeleteActionInput2
import app.components.ReceiveNotificationsActionInput2
import app.mappers.mapBody
import app.mappers.toActionItem
import app.mappers.toApiResponse
import app.queries.SetFavoriteActionItemMutation
import app.queries.SetFinishActionItemMutation
import app.queries.SetListDeleteActionItemMutation
import app.queries.SetReceiveNotificationsActionItemMutation
import be.zaltator.vrtnu.data.models.ActionItem
import be.zaltator.vrtnu.data.models.ApiResponse
import be.zaltator.vrtnu.data.models.FavoriteActionInput
import be.zaltator.vrtnu.data.models.FinishActionInput
import be.zaltator.vrtnu.data.models.ListDeleteActionInput
import be.zaltator.vrtnu.data.models.ReceiveNotificationsActionInput
import com.apollographql.apollo.api.Optional

/**
 * The provider is asked for a client on every call instead of the client being held in a field.
 */
class ActionsRepository(private val service: ApolloClientProvider) {

    /**
     * Only the list name and item id are sent, and the updated state comes back as an ActionItem.
     */
    suspend fun deleteListItem(input: ListDeleteActionInput): ApiResponse<ActionItem> {
        val apolloClient = service.getClient()
        return apolloClient.mutation(
            SetListDeleteActionItemMutation(
                ListDeleteActionInput2(
                    listName = input.listName,
                    id = input.id
                )
            )
        )
            .execute()
            .toApiResponse()
            .mapBody { data: SetListDeleteActionItemMutation.Data -> data.toActionItem() }
    }

    /**
     * The favorite flag is sent exactly as given, so the same method both sets and clears it.
     */
    suspend fun setFavorite(input: FavoriteActionInput): ApiResponse<ActionItem> {
        val apolloClient = service.getClient()
        return apolloClient.mutation(
            SetFavoriteActionItemMutation(
                FavoriteActionInput2(
                    id = input.id,
                    // A missing title is left out of the mutation
                    title = input.title?.let { Optional.Present(input.title) } ?: Optional.Absent,
                    favorite = input.favorite
                )
            )
        )
            .execute()
            .toApiResponse()
            .mapBody { data: SetFavoriteActionItemMutation.Data -> data.toActionItem() }
    }

    /**
     * Only the id is sent with no flag, so this mutation can only mark the item finished.
     */
    suspend fun setFinishActionItem(input: FinishActionInput): ApiResponse<ActionItem> {
        val apolloClient = service.getClient()
        return apolloClient.mutation(
            SetFinishActionItemMutation(
                FinishActionInput2(
                    id = input.id
                )
            )
        )
            .execute()
            .toApiResponse()
            .mapBody { data: SetFinishActionItemMutation.Data -> data.toActionItem() }
    }

    /**
     * Unlike setFavorite, the title is passed straight through without Optional wrapping.
     */
    suspend fun setReceiveNotifications(input: ReceiveNotificationsActionInput): ApiResponse<ActionItem> {
        val apolloClient = service.getClient()
        return apolloClient.mutation(
            SetReceiveNotificationsActionItemMutation(
                ReceiveNotificationsActionInput2(
                    id = input.id,
                    title = input.title,
                    receiveNotifications = input.receiveNotifications
                )
            )
        )
            .execute()
            .toApiResponse()
            .mapBody { data: SetReceiveNotificationsActionItemMutation.Data -> data.toActionItem() }
    }
}
