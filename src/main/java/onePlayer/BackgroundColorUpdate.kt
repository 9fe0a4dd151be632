/*
 * Publishes a seek command generated for the program, or null when none is generated.
 */
package onePlayer

import app.consent.screen.PlayerCommand

private suspend fun OnePlayerViewModel.updateBackgroundColor(programId: String) {
    contentState.value = playbackSettings.generate(programId)
        ?.let { PlayerCommand.SeekCommand(it) }
}
