package app.main2

import account.AccountRepository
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

/**
 * kind 0 builds the API client provider; any other value builds the OnePlayerViewModel. parameters
 * is never read.
 */
class ViewModelFactory(
    val application: MainApplication,
    val kind: Int
) : (ny.b_2, ky.a_2) -> Any? {
    override fun invoke(
        scope: ny.b_2,
        parameters: ky.a_2
    ): Any? {
        return when (kind) {
            // This client is built with the flag true and always uses the production environment.
            0 -> ApiClientProvider(
                scope.a(null, null, ax.a0_2::class) as ax.a0_2,
                application.buildHttpClient(
                    scope.a(null, null, UserPreferences::class) as UserPreferences,
                    scope.a(null, null, AccountRepository::class) as AccountRepository,
                    true
                ),
                Environment.Prod()
            )
            else -> {
                val modalDriver = OnePlayerModalDriverImpl()
                val configFactory = scope.a(null, null, ConfigurationFactory::class) as ConfigurationFactory
                // Context is resolved before the view model because the dominant color generator
                // needs it.
                val context = try {
                    scope.a(null, null, Context::class) as Context
                } catch (e: Exception) {
                    // Any lookup failure becomes this error, so the original exception is not the
                    // cause.
                    throw tx.a_2("Can't resolve Context instance. Please use androidContext() function in your KoinApplication configuration.")
                }
                val dominantColorGenerator = DominantColorGeneratorImpl(context)
                val userPreferences = scope.a(null, null, UserPreferences::class) as UserPreferences
                val globalActions = scope.a(null, null, GlobalActions::class) as GlobalActions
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
