package playback

import app.consent.screen.OnePlayerModalState
import deeplink.DeeplinkOptionsState

/**
 * What comes with a request to play a page in the one player. A request to play (a tile, a link,
 * a deeplink) opens the player sheet expanded once the page data is there.
 */
data class PlayerExtras(
    val deeplinkOptions: DeeplinkOptionsState = DeeplinkOptionsState(expandedState = OnePlayerModalState.EXPANDED),
)
