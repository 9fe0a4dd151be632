package app.repository

import app.apollo.ApolloClientProvider
import app.mappers.mapBody
import app.mappers.toApiResponse
import app.queries.SettingsPageQuery
import be.zaltator.vrtnu.data.models.ApiResponse
import be.zaltator.vrtnu.data.models.SettingPage
import com.apollographql.apollo.cache.normalized.FetchPolicy
import com.apollographql.apollo.cache.normalized.fetchPolicy

/**
 * A settings page (SettingsPage): which setting it edits and the signed-in user's current
 * preferences, read with the user's client.
 */
class SettingPageRepository(private val api: ApolloClientProvider) {

    /**
     * NetworkOnly, like the user's preferences: the page shows what the server holds now. A setting
     * the app does not know is left null.
     */
    suspend fun getSettingPage(pageId: String): ApiResponse<SettingPage> =
        api.getUserClient()
            .query(SettingsPageQuery(pageId = pageId))
            .fetchPolicy(FetchPolicy.NetworkOnly)
            .execute()
            .toApiResponse()
            .mapBody { data ->
                SettingPage(
                    setting = data.page?.onSettingsPage?.setting?.let { setting ->
                        SettingPage.Setting.entries.firstOrNull { it.name == setting.rawValue }
                    },
                    userConfigs = userConfigsOf(
                        data.preferences.orEmpty().map { it.preference.id to it.preference.value }
                    ),
                )
            }
}
