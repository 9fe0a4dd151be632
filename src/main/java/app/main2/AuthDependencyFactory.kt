/*
 * Builds objects for dependency injection by kind. Kind 0 resolves its dependencies from the Koin
 * scope passed as first, builds two Apollo clients and wraps them in an ApolloClientProviderImpl.
 * Any other kind returns the id of the application object, cast to OnRadioFragmentPage. The second
 * argument is never read.
 */
package app.main2

import app.account.AccountRepository
import be.zaltator.vrtnu.app.ui.main.MainApplication
import be.zaltator.vrtnu.data.models.Environment
import app.apollo.ApolloClientFactory
import app.apollo.ApolloClientProviderImpl
import app.cache.AuthCache
import app.prefs.UserPreferences
import app.queries.OnePlayerDataQuery

class AuthDependencyFactory(
    val application: Any,
    val kind: Int
) : (Any?, Any?) -> Any? {
    override fun invoke(
        first: Any?,
        second: Any?
    ): Any? {
        // Any kind other than 0 falls to the id branch, so it never touches the scope.
        return when (kind) {
            0 -> {
                // first must be a Koin Scope; a null or other value throws ClassCastException
                // before anything is built.
                val scope = first as org.koin.core.scope.Scope
                val mainApplication = application as MainApplication
                // The two clients differ only in the flag passed to both buildHttpClient and
                // create: false here, true for secondClient. Both take the same Environment and
                // AccountRepository lookups from the scope.
                val firstClient = ApolloClientFactory.create(
                    mainApplication.buildHttpClient(
                        scope.get<UserPreferences>() as UserPreferences,
                        scope.get<AccountRepository>() as AccountRepository,
                        false
                    ),
                    scope.get<Environment>(),
                    false
                )
                val secondClient = ApolloClientFactory.create(
                    mainApplication.buildHttpClient(
                        scope.get<UserPreferences>() as UserPreferences,
                        scope.get<AccountRepository>() as AccountRepository,
                        true
                    ),
                    scope.get<Environment>(),
                    true
                )
                // Their caches are the signed-in user's: logout and a profile switch clear them.
                scope.get<AuthCache>().apply { track(firstClient); track(secondClient) }
                ApolloClientProviderImpl(
                    scope.get<AccountRepository>() as AccountRepository,
                    firstClient,
                    secondClient
                )
            }
            else -> (application as OnePlayerDataQuery.OnRadioFragmentPage).id
        }
    }
}
