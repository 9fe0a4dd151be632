package app.cast

import com.google.android.gms.cast.framework.media.RemoteMediaClient
import com.google.android.gms.common.api.ResultCallback

/**
 * The tasks update the local cast state before they send their request to the receiver. When the
 * receiver rejects the request (or it times out), the local state no longer matches it, so these
 * callbacks read the receiver's real state back into the flows.
 */
open class RefreshOnFailureCallback(private val player: CastController) :
    ResultCallback<RemoteMediaClient.MediaChannelResult> {
    override fun onResult(result: RemoteMediaClient.MediaChannelResult) {
        if (!result.status.isSuccess) {
            player.refresh()
        }
    }
}

/** After a mute request (MuteTask). */
class StatusResultCallback(player: CastController) : RefreshOnFailureCallback(player)

/** After a seek request (SeekTask), which is bounded by a timeout. */
class SeekResultCallback(player: CastController) : RefreshOnFailureCallback(player)

/** After a playback-rate request (SpeedTask). */
class QueueStatusResultCallback(player: CastController) : RefreshOnFailureCallback(player)

/** After a pause request (ControlTask), which first marks the local state Paused. */
class ReloadResultCallback(player: CastController) : RefreshOnFailureCallback(player)
