/*
 * Mirrors each player state into playbackState and keeps the loaded page in step with it. A state
 * without an id schedules DelayedCleanup unless a future radio episode is shown, and a new,
 * available id loads its page.
 */
package onePlayer

import androidx.lifecycle.viewModelScope
import be.zaltator.vrtnu.data.models.OnePlayerContentType
import app.playback3.OnePlayer as Player
import deeplink.DeeplinkOptionsState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import app.player.PlayerState2

class PlayerStateCollector(private val viewModel: OnePlayerViewModel) :
    FlowCollector<Player.State?> {
    public override suspend fun emit(state: Player.State?) {
        // Cancels any pending load or cleanup job first, so only the job started for the latest
        // state survives.
        viewModel.loadJob?.cancel()
        viewModel.playbackState.value = state
        val id = state?.id
        if (id == null) {
            val dataState = viewModel.dataState.value
            if (dataState?.pageContentType != OnePlayerContentType.FutureRadioEpisode) {
                viewModel.loadJob?.cancel()
                viewModel.loadJob = viewModel.viewModelScope.launch(block = DelayedCleanup(viewModel))
            }
        } else if (id != viewModel.dataState.value?.id && state.playbackState !is PlayerState2.Unavailable) {
            viewModel.loadPageId(id, DeeplinkOptionsState(false))
        }
    }
}
