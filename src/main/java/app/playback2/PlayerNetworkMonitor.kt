package app.playback2

import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager
import androidx.media3.exoplayer.ExoPlayer
import be.zaltator.player.core.Configuration

@SuppressLint("UnsafeOptInUsageError")
class PlayerNetworkMonitor(
    player: ExoPlayer,
    context: Context,
    configurationListener: (Configuration) -> Unit,
) {
    val player: ExoPlayer
    val configurationListener: (Configuration) -> Unit
    val lazyValue = lazy {
        mediaSource
    }
    var mediaSource: b6.u? = null
    var registered = false
    val connectivityManager: ConnectivityManager
    /**
     * Built in a property initializer, so it runs before the init block: player and
     * connectivityManager are still unassigned when the callback receives this.
     */
    val networkCallback: NetworkRecoveryCallback = NetworkRecoveryCallback(this)
    val playerListener: PlayerErrorListener

    init {
        this.player = player
        this.configurationListener = configurationListener
        playerListener = PlayerErrorListener(this)
        connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Registration starts as soon as the monitor is built, and follows the device's default
        // network.
        connectivityManager.registerDefaultNetworkCallback(networkCallback)
        player.addAnalyticsListener(playerListener)
    }
}
