/*
 * Koin definition lambda that builds one of two objects by kind. Kind 0 gives an ApiClientProvider
 * pairing the scope's OkHttpClient with a freshly built one, and any other kind gives a
 * OnePlayerViewModel assembled from scope dependencies. parameters is never read, and each call
 * builds new instances of what it constructs directly, such as the modal driver and the colour
 * generator.
 */
package app.main2

import app.account.AccountRepository
import app.common.GlobalActions
import android.content.Context
import app.epg.navigation.ApiClientProvider
import be.zaltator.vrtnu.app.ui.main.MainApplication
import be.zaltator.vrtnu.data.models.Environment
import app.playback3.DominantColorGeneratorImpl
import player.config.ConfigurationFactory
import app.consent.screen.OnePlayerModalDriverImpl
import onePlayer.OnePlayerViewModel
import app.prefs.UserPreferences

class ViewModelFactory(
    val application: MainApplication,
    val kind: Int
) : (org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder) -> Any? {
    override fun invoke(
        scope: org.koin.core.scope.Scope,
        parameters: org.koin.core.parameter.ParametersHolder
    ): Any? {
        return when (kind) {
            // This client is built with the flag true and uses the app's environment (Koin's Environment).
            0 -> ApiClientProvider(
                scope.get<okhttp3.OkHttpClient>() as okhttp3.OkHttpClient,
                application.buildHttpClient(
                    scope.get<UserPreferences>() as UserPreferences,
                    scope.get<AccountRepository>() as AccountRepository,
                    true
                ),
                scope.get<Environment>()
            )
            else -> {
                // Built directly, not resolved from the scope, so each view model gets its own
                // driver.
                val modalDriver = OnePlayerModalDriverImpl()
                val configFactory = scope.get<ConfigurationFactory>() as ConfigurationFactory
                // A failed Context lookup is rethrown as MissingAndroidContextException pointing
                // at androidContext() in the Koin setup; the original exception is not kept as its
                // cause.
                val context = try {
                    scope.get<Context>() as Context
                } catch (e: Exception) {
                    throw org.koin.android.error.MissingAndroidContextException("Can't resolve Context instance. Please use androidContext() function in your KoinApplication configuration.")
                }
                val dominantColorGenerator = DominantColorGeneratorImpl(context)
                val userPreferences = scope.get<UserPreferences>() as UserPreferences
                val globalActions = scope.get<GlobalActions>() as GlobalActions
                // The application passed here is the factory's own, not the Context resolved from
                // the scope.
                OnePlayerViewModel(
                    application,
                    configFactory,
                    modalDriver,
                    dominantColorGenerator,
                    globalActions,
                    userPreferences
                )
            }
        }
    }
}
