package app.listeners

import app.player.EventListener
import app.player.PlayerEvent
import app.prefs.UserPreferences
import be.zaltator.player.core.Configuration

/**
 * Player event listener that asks [onConsentCheck] whether the user consented, each time the
 * player starts on another configuration (its first event for it) and when an ad is loaded, and
 * keeps the answer in [hasConsent].
 */
class ConsentListener(
    val userPreferences: UserPreferences,
    private val onConsentCheck: () -> Boolean,
) : EventListener {

    var hasConsent: Boolean = false
        private set

    private var lastConfiguration: Configuration? = null

    override fun onEvent(event: PlayerEvent, configuration: Configuration) {
        if (configuration != lastConfiguration || event is PlayerEvent.AdLoadedEvent) {
            lastConfiguration = configuration
            hasConsent = onConsentCheck()
        }
    }
}
