/*
 * Koin definition that returns the AnalyticsOptions given at construction on every call, ignoring
 * scope and params, so every resolution yields that same object.
 */
package app.main2

import analytics.AnalyticsOptions
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class SharedInstanceFactory(private val dependency: AnalyticsOptions) :
    (Scope, ParametersHolder) -> AnalyticsOptions {
    override fun invoke(scope: Scope, params: ParametersHolder): AnalyticsOptions {
        return dependency
    }
}
