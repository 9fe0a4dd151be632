/*
 * Registers the app-wide singletons into a Koin module; the class is itself a function of Module,
 * so invoking it with a module adds one single binding per line. Objects passed to the constructor
 * (application, Moshi, SharedPreferences, analytics options, tracker data and the provider) reach
 * consumers through definition objects, while the other types are built by Koin from whatever
 * get() resolves. Koin singles are created on first request, not in the order they are listed
 * here, so a definition may depend on a type registered further down.
 */
package app.main2

import app.account.AccountRepository
import analytics.AnalyticsOptions
import analytics.AnalyticsTracker
import analytics.EbaProviderImpl
import android.content.SharedPreferences
import app.apollo.ApolloClientProvider
import be.zaltator.vrtnu.app.ui.main.MainApplication
import be.zaltator.vrtnu.data.models.Environment
import be.zaltator.vrtnu.data.models.analytics.EbaTrackerData
import cast.CastRouteController
import com.google.android.play.core.review.ReviewManager
import app.common.GlobalActions
import app.common.MobileAuthHelper
import app.epg.navigation.ApiClientProvider
import org.koin.core.module.Module
import app.prefs.UserPreferences
import app.cache.AuthCache

internal class AppModuleDefinition(
    private val application: MainApplication,
    private val authStore: com.squareup.moshi.Moshi,
    private val preferences: SharedPreferences,
    private val dependency: AnalyticsOptions,
    private val trackerData: EbaTrackerData,
    private val config: EbaProviderImpl
) : (Module) -> Unit {

    public override fun invoke(module: Module) {
        module.single<Environment>(definition = EnvironmentDefinition(application).typed())
        module.single<com.squareup.moshi.Moshi>(definition = TokenDefinitions(authStore, 0).typed())
        module.single<SharedPreferences>(definition = PreferencesDefinitions(preferences, 0).typed())
        // Both get() calls are resolved by the UserPreferences constructor's parameter types, so
        // those types must be bound here or in another loaded module.
        module.single<UserPreferences> { UserPreferences(get(), get()) }
        module.single<AuthCache> { AuthCache() }
        // Consumers asking for AccountRepository receive this MobileAuthHelper instance.
        module.single<AccountRepository> { MobileAuthHelper(get(), get()) }
        module.single<okhttp3.OkHttpClient>(definition = MainDependencyFactory(application, 0).typed())
        module.single<ApiClientProvider>(definition = ViewModelFactory(application, 0).typed())
        module.single<ApolloClientProvider>(definition = AuthDependencyFactory(application, 0).typed())
        // SharedInstanceFactory returns the same constructor-supplied object on every call, so
        // every AnalyticsOptions request yields that one instance.
        module.single<AnalyticsOptions>(definition = SharedInstanceFactory(dependency))
        module.single<EbaTrackerData>(definition = TrackerDataDefinition(trackerData).typed())
        // The same dependency object is handed to the tracker definition, so the tracker and the
        // AnalyticsOptions binding share it.
        module.single<AnalyticsTracker>(definition = RepositoryDefinition(dependency, application, config).typed())
        module.single<GlobalActions>(definition = ApplicationDefinitions(0).typed())
        module.single<ReviewManager>(definition = ReviewManagerDefinition(application).typed())
        module.single<CastRouteController>(definition = ContextDefinitions(application, 0).typed())
    }
}
