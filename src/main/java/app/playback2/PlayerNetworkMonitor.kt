package app.playback2

import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager
import android.os.Handler
import androidx.media3.exoplayer.ExoPlayer
import app.player2.configuration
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
    var mediaSource: androidx.media3.common.MediaItem? = null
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

    /**
     * Network callbacks arrive on a binder thread; this handler moves them to the player's thread.
     */
    val handler: Handler by lazy { Handler(player.applicationLooper) }

    /**
     * After a load failed on an unknown host, the item that failed is loaded again through
     * configurationListener once a network is available. Without such a failure nothing happens.
     */
    fun onNetworkAvailable() {
        if (!registered) return
        registered = false
        val configuration = mediaSource?.configuration ?: return
        mediaSource = null
        configurationListener(configuration)
    }
}
