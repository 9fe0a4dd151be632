/*
 * Koin definition that hands back the EbaTrackerData given at construction, ignoring scope and
 * params, so every invoke returns that same object.
 */
package app.main2

import be.zaltator.vrtnu.app.ui.main.MainApplication
import be.zaltator.vrtnu.data.models.analytics.EbaTrackerData

class TrackerDataDefinition(val trackerData: EbaTrackerData) : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, Any> {
    override fun invoke(scope: org.koin.core.scope.Scope, params: org.koin.core.parameter.ParametersHolder): Any {
        val defaultIndex = MainApplication.DEFAULT_INDEX
        return trackerData
    }
}
