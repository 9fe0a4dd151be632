package app.main2

import be.zaltator.vrtnu.app.ui.main.MainApplication
import be.zaltator.vrtnu.data.models.analytics.EbaTrackerData

class TrackerDataDefinition(val trackerData: EbaTrackerData) : nv.p_2<ny.b_2, ky.a_2, Any> {
    override fun invoke(scope: ny.b_2, params: ky.a_2): Any {
        val defaultIndex = MainApplication.DEFAULT_INDEX
        // Returns the same trackerData instance on every call and ignores scope and params.
        return trackerData
    }
}
