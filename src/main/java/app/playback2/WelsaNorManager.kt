/*
 * Builds a cold flow that polls the WelsaNor API for the live channel every 15 seconds. It also
 * holds the player, the metadata callback and the last metadata for whoever collects that flow.
 */
package app.playback2

import android.annotation.SuppressLint
import android.content.Context
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import app.welsanor.api.WelsaNorApi
import be.zaltator.mobile.lib.data.WelsaNorResponse
import be.zaltator.player.core.Configuration
import be.zaltator.player.core.LiveConfiguration
import be.zaltator.player.core.MetaData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.withContext

@SuppressLint("UnsafeOptInUsageError")
class WelsaNorManager(
    context: Context,
    config: Configuration,
    player: ExoPlayer,
    coroutineScope: CoroutineScope,
    metaDataCallback: suspend (MetaData) -> Unit,
) {
    private val apiClient: WelsaNorApi
    val liveConfiguration: LiveConfiguration
    val metaDataCallback: suspend (MetaData) -> Unit
    val flow: Flow<WelsaNorResponse?>
    val player: Player
    var metaData: MetaData? = null
    var pollingJob: Job? = null
    var scope: CoroutineScope? = null

    init {
        this.player = player
        this.metaDataCallback = metaDataCallback
        // Seeded from the configuration so the first polled result is compared with the configured
        // metadata.
        metaData = config.metaData
        apiClient = WelsaNorApi(context, config.env)
        // Throws NullPointerException when the configuration has no live part.
        liveConfiguration = config.liveConfiguration!!
        flow = channelFlow {
            while (true) {
                // The request runs on Dispatchers.IO, and a null response is still emitted.
                val response: WelsaNorResponse? = withContext(Dispatchers.IO) {
                    apiClient.welsaNor(liveConfiguration.channelCode)
                }
                send(response)
                // The wait starts after each send, so requests are spaced 15 seconds plus request
                // time; the loop ends only when its collector is cancelled.
                delay(heartbeatInterval)
            }
        }
    }

    companion object {
        private val heartbeatInterval: Long = 15000
    }
}
