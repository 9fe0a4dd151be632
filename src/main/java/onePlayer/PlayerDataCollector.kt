package onePlayer

import app.playback3.OnePlayer as Player
import kotlinx.coroutines.flow.FlowCollector

class PlayerDataCollector(private val viewModel: OnePlayerViewModel) :
    FlowCollector<Player.TimeState?> {
    public override suspend fun emit(state: Player.TimeState?) {
        // A null clears the previous time state back to the empty one.
        viewModel.playerEventState.value = state ?: Player.TimeState()
    }
}
