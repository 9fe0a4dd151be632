package app.listeners

import app.player.EventListener
import app.player.PlayerEvent
import app.player.PlayerState2
import app.prefs.UserPreferences
import be.zaltator.player.core.Configuration
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

/**
 * Player event listener that tells [onConnectivityChange] when playback lost its connection (an
 * error caused by the network: unknown host, refused or timed-out connection) and when it has it
 * back (the next state update that shows the player playing again). Every other error leaves the
 * connectivity as it was. [onTrackingChange] is called on each analytics (seek) event, so the
 * owner can track it.
 */
class ConnectivityListener(
    val userPreferences: UserPreferences,
    private val onConnectivityChange: (Boolean) -> Unit,
    private val onTrackingChange: () -> Unit,
) : EventListener {

    /** False after a network error, until playback runs again. */
    var isConnected: Boolean = true
        private set

    override fun onEvent(event: PlayerEvent, configuration: Configuration) {
        when (event) {
            is PlayerEvent.ErrorEvent -> if (isConnected && event.exception.isNetworkFailure()) {
                isConnected = false
                onConnectivityChange(false)
            }
            is PlayerEvent.StateUpdatedEvent -> if (!isConnected && event.state is PlayerState2.Play) {
                isConnected = true
                onConnectivityChange(true)
            }
            is PlayerEvent.AnalyticsEvent -> onTrackingChange()
            else -> Unit
        }
    }

    private fun Throwable.isNetworkFailure(): Boolean {
        var cause: Throwable? = this
        while (cause != null) {
            if (cause is UnknownHostException || cause is ConnectException || cause is SocketTimeoutException) {
                return true
            }
            val next = cause.cause
            cause = if (next === cause) null else next
        }
        return false
    }
}
