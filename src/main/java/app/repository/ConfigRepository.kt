/*
 * Fetches remote configuration and reads and updates user preferences over GraphQL. Each Apollo
 * response becomes an ApiResponse through toApiResponse, and then mapBody converts it with the
 * mapper given for that operation. Configuration uses the public client with a fetch policy chosen
 * by the caller. Preference reads and the update mutation use the user client.
 */
package app.repository

import app.apollo.ApolloClientProvider
import app.components.PreferenceInput
import app.mappers.mapBody
import app.mappers.toApiResponse
import app.queries.ConfigQuery
import app.queries.UpdateUserPreferenceMutation
import app.queries.UserPreferencesQuery
import be.zaltator.vrtnu.data.models.ApiResponse
import be.zaltator.vrtnu.data.models.RemoteConfig
import be.zaltator.vrtnu.data.models.UserConfigs
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.cache.normalized.FetchPolicy
import com.apollographql.apollo.cache.normalized.fetchPolicy

class ConfigRepository(
    private val api: ApolloClientProvider
) {
    suspend fun getConfig(fetchPolicy: FetchPolicy): ApiResponse<RemoteConfig> {
        val client: ApolloClient = api.getPublicClient()
        val operation = ConfigQuery()
        // The policy is set on the call inside apply before execute, so it governs just this
        // request.
        val response = client.query(operation).apply {
            this.fetchPolicy(fetchPolicy)
        }.execute()
        return response.toApiResponse().mapBody(NotificationTrackingDataAdapter())
    }

    suspend fun getUserMarketingPushSetting(): Boolean {
        // Any result other than Success, such as a failed request, yields false, so a failure
        // reads the same as the setting being off.
        return when (val response = getUserPreferences()) {
            is ApiResponse.Success -> response.body.marketingPushId
            else -> false
        }
    }

    suspend fun getUserPreferences(): ApiResponse<UserConfigs> {
        val client: ApolloClient = api.getUserClient()
         val operation = UserPreferencesQuery()
        val response = client.query(operation).apply {
            // NetworkOnly skips the normalized cache, so a value just changed through
            // updateUserPreference is read back from the server.
            this.fetchPolicy(FetchPolicy.NetworkOnly)
        }.execute()
        return response.toApiResponse().mapBody(ActionButtonsUiState(0))
    }

    suspend fun updateUserPreference(
        preferenceId: String,
        preferenceValue: Boolean
    ): ApiResponse<Boolean> {
        val client: ApolloClient = api.getUserClient()
        val operation = UpdateUserPreferenceMutation(
            input = PreferenceInput(
                id = preferenceId,
                value = preferenceValue
            )
        )
        val response = client.mutation(operation).execute()
        return response.toApiResponse().mapBody(UserPreferenceMapper(0))
    }
}
