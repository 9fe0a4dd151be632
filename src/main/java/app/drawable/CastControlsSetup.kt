package app.drawable

import androidx.mediarouter.app.MediaRouteButton

/**
 * How a caller sets up the player's own cast (media route) button for [ControlsSetup.Default],
 * such as binding it to the cast framework's route selector.
 */
typealias CastControlsSetup = (MediaRouteButton) -> Unit
