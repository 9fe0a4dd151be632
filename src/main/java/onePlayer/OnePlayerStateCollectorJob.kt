/*
 * Collects the player's state flow into a PlayerStateCollector for this view model.
 */
package onePlayer

class OnePlayerStateCollectorJob(private val viewModel: OnePlayerViewModel) {
    public final suspend fun run() {
        viewModel.player.state.collect(PlayerStateCollector(viewModel))
    }
}
