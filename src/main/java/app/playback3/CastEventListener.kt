package app.playback3

import app.consent.screen.OnePlayerModalState
import app.player.EventListener
import app.player.PlayerEvent
import app.player.PlayerState2 as PlayerState
import be.zaltator.player.core.AudioConfiguration
import be.zaltator.player.core.Configuration
import be.zaltator.player.core.VideoConfiguration
import onePlayer.OnePlayerViewModel

/**
 * Hides the player's bottom sheet when playback ends and nothing plays next.
 */
class CastEventListener(
    private val viewModel: OnePlayerViewModel
) : EventListener {
    /**
     * Only a StateUpdatedEvent carrying Ended does anything; all other events are ignored.
     */
    override fun onEvent(event: PlayerEvent, configuration: Configuration) {
        // 1. Handle player state updates.
        if (event is PlayerEvent.StateUpdatedEvent) {
            val state = event.state

            // 2. Handle the Ended state.
            if (state is PlayerState.Ended) {
                // For video, the sheet stays only when the view model's data has a next item; null
                // data counts as none. Audio returns early, and any other configuration always
                // hides the sheet.
                val canPlayNextVideo = when (configuration) {
                    is VideoConfiguration -> {
                        val onePlayerData = viewModel.dataState.value
                        onePlayerData?.next != null
                    }

                    // Audio leaves the bottom sheet as it is.
                    is AudioConfiguration -> return
                    else -> false
                }

                // 3. Hide the bottom sheet if no more content is available.
                if (!canPlayNextVideo) {
                    val sheetController = viewModel.bottomSheetController
                    // Checked first, so a sheet that is already hidden gets no extra
                    // setExpandedState call.
                    if (sheetController.scope.value != OnePlayerModalState.HIDDEN) {
                        sheetController.setExpandedState(OnePlayerModalState.HIDDEN)
                    }
                }
            }
        }
    }
}
