/*
 * Configures Koin at start-up: it binds the Android context, then registers all dependency modules
 * in one list. Some modules are built from the application, the Moshi parser, shared preferences
 * and analytics settings passed in; the others are shared module values. Missing tracker data is
 * replaced by a default EbaTrackerData. As a function of KoinApplication, an instance can serve as
 * the configuration block given to Koin.
 */
package app.main2

import analytics.AnalyticsOptions
import analytics.EbaProviderImpl
import android.content.SharedPreferences
import app.consent.screen.ConfigLambda
import app.dynamicpage2.screenViewModelsModule
import app.preferences.preferencesModule
import app.repository.KoinModuleLambda
import be.zaltator.vrtnu.app.ui.main.MainApplication
import be.zaltator.vrtnu.data.models.analytics.EbaTrackerData
import bottomsheet.options.tilelistModule
import bottomsheet.options.topbarModule
import org.koin.android.ext.koin.androidContext
import org.koin.core.KoinApplication
import org.koin.dsl.module

/**
 * The Moshi instance is held under the name authState; all six values are forwarded unchanged into
 * the module definitions, except null tracker data.
 */
internal class KoinStartupConfigurator(
    private val application: MainApplication,
    private val authState: com.squareup.moshi.Moshi,
    private val preferences: SharedPreferences,
    private val source: AnalyticsOptions,
    private val ebaTrackerData: EbaTrackerData?,
    private val settings: EbaProviderImpl,
) : Function1<KoinApplication, Unit> {

    override fun invoke(koinApplication: KoinApplication) {
        // Binding the context first makes it available to any definition that asks Koin for the
        // Android context.
        koinApplication.androidContext(application)

        // All modules load in one call; a merged holder gives a module through the kind that
        // selects its module branch.
        koinApplication.modules(
            listOf(
                module(
                    moduleDeclaration = AppModuleDefinition(
                        application,
                        authState,
                        preferences,
                        source,
                        ebaTrackerData ?: EbaTrackerData(),
                        settings
                    )
                ),
                module(moduleDeclaration = ShellModuleDeclaration(application)),
                module(moduleDeclaration = ShellScreenModuleDeclaration(settings)),
                topbarModule,
                tilelistModule,
                holderModule(KoinModuleLambda(2)),
                holderModule(ConfigLambda(3)),
                screenViewModelsModule,
                preferencesModule,
            )
        )
    }
}
