/*
 * Chooses by kind between building a DownloadsViewModel (0), building a ProfileComposeViewModel
 * (1) and calling SpConsentLibImpl.b. The untyped Any? signature lets one class serve all three,
 * with context, scope and params cast to what each branch needs. For any kind but 0 and 1, they
 * are cast to SpConsentLibImpl, Throwable and Boolean, and a value of another type throws
 * ClassCastException.
 */
package app.main2

import app.account.AccountRepository
import app.cache.AuthCache
import player.config.ConfigurationFactory
import app.drawables.VrtDownloadManager
import app.prefs.UserPreferences
import app.repository.AuthenticationRepository
import app.repository.ConfigRepository
import app.ui.downloads.DownloadsViewModel
import be.zaltator.vrtnu.app.ui.main.MainApplication
import be.zaltator.vrtnu.profile.ProfileComposeViewModel
import com.lorrefen.cmplibrary.SpConsentLibImpl

class ViewModelFactoryDefinition(val context: Any, val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, params: Any?): Any? {
        return when (kind) {
            0 -> {
                val defaultIndex = MainApplication.DEFAULT_INDEX
                // Here scope must be a Koin Scope and context a MainApplication, or the casts
                // throw ClassCastException.
                val configurationFactory = (scope as org.koin.core.scope.Scope).get<ConfigurationFactory>() as ConfigurationFactory
                val application = context as MainApplication
                DownloadsViewModel(
                    application = application,
                    downloadManager = application.playerComponentLazy.value as VrtDownloadManager,
                    configurationFactory = configurationFactory,
                )
            }
            1 -> {
                val defaultIndex = MainApplication.DEFAULT_INDEX
                // This bare cast smart-casts scope to org.koin.core.scope.Scope for the rest of the branch.
                scope as org.koin.core.scope.Scope
                // Five scope entries are resolved in argument order, and the first missing one
                // makes scope.get throw.
                ProfileComposeViewModel(
                    scope.get<UserPreferences>() as UserPreferences,
                    scope.get<AuthenticationRepository>() as AuthenticationRepository,
                    scope.get<AuthCache>() as AuthCache,
                    scope.get<AccountRepository>() as AccountRepository,
                    scope.get<ConfigRepository>() as ConfigRepository,
                )
            }
            else -> SpConsentLibImpl.b(context as SpConsentLibImpl, scope as Throwable, params as Boolean)
        }
    }
}
