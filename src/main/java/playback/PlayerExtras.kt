package playback

import deeplink.DeeplinkOptionsState

/**
 * What comes with a request to play a page in the one player.
 */
data class PlayerExtras(
    val deeplinkOptions: DeeplinkOptionsState = DeeplinkOptionsState(),
)
