/*
 * Resets profile state with initializeState(null), then reads the feature config cache-first. Only
 * a Success response writes its body into state; other results leave config as it was.
 */
package app.profile

import com.apollographql.apollo.cache.normalized.FetchPolicy as CachePolicy
import be.zaltator.vrtnu.data.models.ApiResponse
import be.zaltator.vrtnu.profile.ProfileComposeViewModel
import kotlinx.coroutines.flow.update

suspend fun ProfileInitCoroutine(viewModel: ProfileComposeViewModel) {
    viewModel.initializeState(null)
    val config =
        viewModel.featureFlags.getConfig(CachePolicy.CacheFirst)
    if (config is ApiResponse.Success) {
        viewModel._state.update { it.copy(config = config.body) }
    }
}
