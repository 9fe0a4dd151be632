/*
 * Feeds the player's time state flow into PlayerDataCollector, which copies each value into
 * playerEventState.
 */
package onePlayer

class OnePlayerDataCollectorJob(private val viewModel: OnePlayerViewModel) {
    public final suspend fun run() {
        viewModel.player.timeState.collect(PlayerDataCollector(viewModel))
    }
}
