package onePlayer

import app.playback3.OnePlayer as Player
import kotlinx.coroutines.flow.FlowCollector

class PlayerDataCollector(private val viewModel: OnePlayerViewModel) :
    FlowCollector<Player.TimeState?> {
    public override suspend fun emit(state: Player.TimeState?) {
        // A null is stored as well, which clears the previous time state.
        viewModel.playerEventState.value = state
    }
}
