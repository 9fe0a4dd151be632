/*
 * Builds the analytics tracker for the production environment from the given options, application
 * and EBA provider.
 */
package app.main2

import analytics.AnalyticsOptions
import analytics.AnalyticsTracker
import analytics.EbaProviderImpl
import be.zaltator.vrtnu.app.ui.main.MainApplication
import be.zaltator.vrtnu.data.models.Environment
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class RepositoryDefinition(
        private val source: AnalyticsOptions,
        private val application: MainApplication,
        private val settings: EbaProviderImpl
    ) : Function2<Scope, ParametersHolder, Any?> {
        override fun invoke(p1: Scope, p2: ParametersHolder): Any? {
            // A new Environment.Prod is created on every call, and the scope and parameters are
            // ignored, so the tracker depends only on constructor values.
            return AnalyticsTracker(
                options = source,
                prod = Environment.Prod(),
                application = application,
                ebaProvider = settings
            )
        }
    }
