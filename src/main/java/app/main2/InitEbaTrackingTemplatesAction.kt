/*
 * Fetches tracking templates from the view model's data source and hands them to its EBA tracker.
 */
package app.main2

import be.zaltator.vrtnu.app.ui.main.MainViewModel
import be.zaltator.vrtnu.data.models.ApiResponse
import be.zaltator.vrtnu.data.models.analytics.TrackingTemplates

internal class InitEbaTrackingTemplatesAction(private val viewModel: MainViewModel) {

    suspend operator fun invoke() {
        val response = viewModel.dataSource.getTrackingTemplates()
        // Any response that is not a success gives null, so a failed fetch sets the tracker's
        // templates to null.
        val trackingTemplates = (response as? ApiResponse.Success)?.body as TrackingTemplates?
        viewModel.ebaTracker.trackingTemplates = trackingTemplates
    }

}
