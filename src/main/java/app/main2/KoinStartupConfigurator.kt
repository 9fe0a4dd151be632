package app.main2

import analytics.AnalyticsOptions
import analytics.EbaProviderImpl
import android.content.SharedPreferences
import app.brush.ContentLambda
import app.compose.lambda.PageLambda
import app.consent.screen.ConfigLambda
import app.consent.screen.MultiplexFunction
import app.consent.screen.SwitchLambda
import app.login.DispatchLambda
import app.mapping.MappingDefinition
import app.mapping.MappingLambda
import app.repository.KoinModuleLambda
import app.repository.MetaDataLambda
import app.repository.PluginLambda
import app.repository.SemanticsModuleLambda
import app.ui.card.GameLambda
import app.ui.card.ModuleLambda
import be.zaltator.vrtnu.app.ui.main.MainApplication
import be.zaltator.vrtnu.data.models.analytics.EbaTrackerData
import bottomsheet.options.ConfigBlocks
import bg.BgDefinition
import kt.KtDefinition
import org.koin.android.ext.koin.androidContext
import org.koin.core.KoinApplication
import org.koin.dsl.module

/**
 * Matches the KoinApplication receiver lambda taken at Koin startup, so it can be passed as the
 * startup declaration.
 */
internal class KoinStartupConfigurator(
    private val application: MainApplication,
    private val authState: at.w_2,
    private val preferences: SharedPreferences,
    private val source: AnalyticsOptions,
    private val ebaTrackerData: EbaTrackerData?,
    private val settings: EbaProviderImpl,
) : Function1<KoinApplication, Unit> {

    override fun invoke(koinApplication: KoinApplication) {
        // Registered before the modules so definitions asking Koin for the Android Context can
        // find it.
        koinApplication.androidContext(application)

        // All modules load in one call; some classes appear more than once with different integer
        // arguments, each producing a separate module.
        koinApplication.modules(
            listOf(
                module(
                    moduleDeclaration = MainModuleDeclaration(
                        application,
                        authState,
                        preferences,
                        source,
                        ebaTrackerData,
                        settings
                    )
                ),
                module(moduleDeclaration = GameLambda(3)),
                module(moduleDeclaration = KtDefinition(3)),
                module(moduleDeclaration = BgDefinition(6)),
                module(moduleDeclaration = SwitchLambda(3)),
                module(moduleDeclaration = ConfigBlocks(application)),
                module(moduleDeclaration = DispatchLambda(3)),
                module(moduleDeclaration = KoinModuleLambda(2)),
                module(moduleDeclaration = MetaDataLambda(2)),
                module(moduleDeclaration = PluginLambda(4)),
                module(moduleDeclaration = ContentLambda(6)),
                module(moduleDeclaration = ModuleLambda(5)),
                module(moduleDeclaration = DispatchLambda(4)),
                module(moduleDeclaration = KoinModuleLambda(3)),
                module(moduleDeclaration = MappingDefinition(4)),
                module(moduleDeclaration = fw.r_2(2)),
                module(moduleDeclaration = com.lorrefen.mobile_core.network.d_2(application)),
                module(moduleDeclaration = com.lorrefen.cmplibrary.core.web.a_2(application, 3)),
                module(moduleDeclaration = SemanticsModuleLambda(2)),
                module(moduleDeclaration = MappingLambda(application, 2)),
                module(moduleDeclaration = MultiplexFunction(settings, 4)),
                module(moduleDeclaration = ModuleLambda(4)),
                module(moduleDeclaration = cw.d0_2(4)),
                module(moduleDeclaration = PageLambda(application, 3)),
                module(moduleDeclaration = ConfigLambda(4)),
                module(moduleDeclaration = bv.e_2(application, 5)),
            )
        )
    }
}
