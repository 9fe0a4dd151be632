package deeplink

import app.consent.screen.OnePlayerModalState
import be.zaltator.vrtnu.data.models.OnePlayerPlaylistItem

/**
 * How a page opened in the one player (from a deeplink, a tile or a state change) is played.
 *
 * @property shouldPrepare load the page's configuration into the player, not only its data
 * @property expandedState the sheet state to show once the page data is applied; null leaves it
 * @property startFromBeginning ignore the saved progress and do not resume
 * @property videoItem the next-up video item the page was opened from; its autoPlay flag counts
 */
data class DeeplinkOptionsState(
    val shouldPrepare: Boolean = true,
    val expandedState: OnePlayerModalState? = null,
    val startFromBeginning: Boolean = false,
    val videoItem: OnePlayerPlaylistItem.Video? = null,
)
