package app.main2

import account.AccountRepository
import analytics.AnalyticsTracker
import be.zaltator.vrtnu.app.ui.main.MainApplication
import be.zaltator.vrtnu.data.models.Environment
import player.config.ConfigurationFactoryImpl
import app.prefs.UserPreferences
import app.queries.OnePlayerDataQuery

/**
 * kind picks what invoke builds, and context must match that branch's cast.
 */
class MainDependencyFactory(
    val context: Any,
    val kind: Int
) : (Any?, Any?) -> Any? {
    override fun invoke(
        first: Any?,
        second: Any?
    ): Any? {
        // A context or first argument of the wrong type throws ClassCastException; second is never
        // read.
        return when (kind) {
            0 -> {
                // Kinds 0 and 1 resolve their dependencies from this scope.
                val scope = first as ny.b_2
                (context as MainApplication).buildHttpClient(
                    scope.a(null, null, UserPreferences::class) as UserPreferences,
                    scope.a(null, null, AccountRepository::class) as AccountRepository,
                    false
                )
            }
            1 -> {
                val scope = first as ny.b_2
                ConfigurationFactoryImpl(
                    scope.a(null, null, Environment::class) as Environment,
                    scope.a(null, null, UserPreferences::class) as UserPreferences,
                    scope.a(null, null, AnalyticsTracker::class) as AnalyticsTracker,
                    context as MainApplication
                )
            }
            else -> (context as OnePlayerDataQuery.PodcastEpisodePage).id
        }
    }
}
