/*
 * Connects to a media browser service as soon as it is constructed and exposes the session's
 * controller once connected. The connection callback creates the controller and then updates
 * state. The state setter holds the pendingActions lock and runs and clears any actions that
 * runWhenConnected queued while connecting. Commands go through the controller only while the
 * browser reports that it is connected.
 */
package be.zaltator.player.audio

import android.content.ComponentName
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.ResultReceiver
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.session.MediaControllerCompat

class MusicServiceConnection(context: Context, serviceComponent: ComponentName) {

    val connectionCallback: MediaConnectionCallback = MediaConnectionCallback(context)
    val browser: MediaBrowserCompat = MediaBrowserCompat(context, serviceComponent, connectionCallback, null).apply {
        connect()
    }
    var mediaController: MediaControllerCompat? = null
        private set
    var state: ConnectionState = ConnectionState.Connecting
        /**
         * Setting Connected under the same lock that runWhenConnected takes means no action can be
         * queued after the flush and left behind. Disconnected is stored without a flush, so
         * actions queued while connecting stay queued.
         */
        private set(value) {
            when (value) {
                ConnectionState.Connected -> {
                    synchronized(pendingActions) {
                        field = value
                        for(performAction in pendingActions) {
                            performAction(this, state == ConnectionState.Connected)
                        }
                        pendingActions.clear()
                    }
                }
                else -> {
                    field = value
                }
            }
        }
    val transportControls: MediaControllerCompat.TransportControls?
        get() = mediaController?.transportControls

    fun sendCommand(command: String, parameters: Bundle? = null): Boolean =
            sendCommandWithCallback(command, parameters) { _, _ -> }

    /**
     * Returns true whenever the browser is connected, even if mediaController is still null and
     * nothing is sent. Handler() binds to the calling thread's looper, so the callback runs there
     * and the caller needs a looper.
     */
    fun sendCommandWithCallback(command: String, parameters: Bundle?, resultCallback: (Int, Bundle?) -> Unit): Boolean {
        return if (browser.isConnected) {
            mediaController?.sendCommand(command, parameters, object : ResultReceiver(Handler()) {
                override fun onReceiveResult(resultCode: Int, resultData: Bundle?) {
                    resultCallback(resultCode, resultData)
                }
            })
            true
        } else {
            false
        }
    }

    /**
     * Returns false when the action was queued and true when it ran at once. The Boolean passed is
     * true only in Connected, so in Disconnected the action still runs immediately, with false.
     */
    fun runWhenConnected(performAction: (MusicServiceConnection, Boolean) -> Unit): Boolean {
        return synchronized(pendingActions) {
            when (state) {
                ConnectionState.Connecting -> {
                    pendingActions.add(performAction)
                    false
                }
                else -> {
                    performAction(this, state == ConnectionState.Connected)
                    true
                }
            }
        }
    }

    // Actions queued while connecting, run once the connection is established
    private val pendingActions: MutableList<(MusicServiceConnection, Boolean) -> Unit> = mutableListOf()

    fun disconnect() {
        browser.disconnect()
    }

    enum class ConnectionState {
        Connecting,
        Connected,
        Disconnected
    }

    /**
     * Inner so it can write the outer controller and state. The controller is assigned before
     * state, so actions flushed by the setter can already use it.
     */
    inner class MediaConnectionCallback(private val context: Context) : MediaBrowserCompat.ConnectionCallback() {
        override fun onConnected() {
            mediaController = MediaControllerCompat(context, browser.sessionToken)
            state = ConnectionState.Connected
        }

        override fun onConnectionSuspended() {
            state = ConnectionState.Disconnected
        }

        override fun onConnectionFailed() {
            state = ConnectionState.Disconnected
        }
    }
}
