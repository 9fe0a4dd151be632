package app.compose

import app.consent.screen.OnePlayerModalState
import app.consent.screen.PlayerModalController
import app.player.Player2
import app.playback3.OnePlayerManager
import kotlinx.coroutines.flow.StateFlow

/** The player modal's state (collapsed, expanded, stories active ...), as the controller publishes it. */
fun PlayerModalController.modalState(): StateFlow<OnePlayerModalState> = scope

/** Moves the player modal to [state]. */
fun PlayerModalController.setModalState(state: OnePlayerModalState) = setExpandedState(state)

/** The controller that plays now: the attached video view's, else the audio player's. */
fun OnePlayerManager.getActiveController(): Player2 = activeController
