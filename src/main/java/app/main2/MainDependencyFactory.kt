/*
 * Supplies objects for dependency injection by kind. Kind 0 builds an HTTP client with the flag
 * false, kind 1 builds a ConfigurationFactoryImpl, and any other kind returns the id of context
 * cast to OnPodcastEpisodePage. Kinds 0 and 1 need first to be a Koin Scope, and second is never
 * read.
 */
package app.main2

import app.account.AccountRepository
import analytics.AnalyticsTracker
import be.zaltator.vrtnu.app.ui.main.MainApplication
import be.zaltator.vrtnu.data.models.Environment
import player.config.ConfigurationFactoryImpl
import app.prefs.UserPreferences
import app.queries.OnePlayerDataQuery

class MainDependencyFactory(
    val context: Any,
    val kind: Int
) : (Any?, Any?) -> Any? {
    override fun invoke(
        first: Any?,
        second: Any?
    ): Any? {
        return when (kind) {
            0 -> {
                val scope = first as org.koin.core.scope.Scope
                (context as MainApplication).buildHttpClient(
                    scope.get<UserPreferences>() as UserPreferences,
                    scope.get<AccountRepository>() as AccountRepository,
                    false
                )
            }
            // Unlike kind 0, this branch also resolves the AnalyticsTracker and passes context
            // itself as the last argument.
            1 -> {
                val scope = first as org.koin.core.scope.Scope
                ConfigurationFactoryImpl(
                    scope.get<Environment>() as Environment,
                    scope.get<UserPreferences>() as UserPreferences,
                    scope.get<AnalyticsTracker>() as AnalyticsTracker,
                    context as MainApplication
                )
            }
            else -> (context as OnePlayerDataQuery.OnPodcastEpisodePage).id
        }
    }
}
