/*
 * Runs one of four updates chosen by type. Type 0 reads the remote client's player state and
 * writes the matching local state. Type 1 tells a resource listener it was released. Type 2 passes
 * player and a bitmap to d_2.a. Any other type shows a caption source's captions through a
 * renderer.
 */
package app.cast

import android.graphics.Bitmap
import androidx.media3.ui.d_2
import com.google.android.gms.cast.framework.media.RemoteMediaClient
import resources.ResourceListener
import subtitles.CaptionRenderer

class StateSyncTask(
    val type: Int,
    val player: Any,
    val data: Any?
) : Runnable {
    override fun run() {
        when (type) {
            0 -> {
                val castController = player as CastController
                val remoteMediaClient = data as RemoteMediaClient
                // The remote state is read again on each pass, so a retry after a failed
                // compareAndSet maps the latest remote state.
                while (true) {
                    val stateFlow = castController.playbackStateFlow
                    val current = stateFlow.value
                    // Map the remote player state onto the local playback state.
                    val state = when (remoteMediaClient.getPlayerState()) {
                        // States 0 and 1 become Ended only when a media status exists with idle
                        // reason 1; otherwise, including a null status, they become Idle, as does
                        // any unlisted value.
                        0, 1 -> {
                            val mediaStatus = remoteMediaClient.getMediaStatus()
                            if (mediaStatus != null && mediaStatus.getIdleReason() == 1) {
                                PlayerState2.Ended
                            } else {
                                PlayerState2.Idle
                            }
                        }

                        2 -> PlayerState2.Playing
                        3 -> PlayerState2.Paused
                        4 -> PlayerState2.Buffering
                        5 -> PlayerState2.Loading
                        else -> PlayerState2.Idle
                    }
                    if (stateFlow.compareAndSet(current, state)) {
                        return
                    }
                }
            }

            1 -> {
                (data as ResourceListener).onReleased()
                return
            }

            2 -> {
                d_2.a(player as d_2, data as Bitmap)
                return
            }

            else -> {
                ((player as CaptionRenderer.Update).source.captions).let {
                    CaptionRenderer.showCaptions(data as CaptionRenderer, it)
                }
                return
            }
        }
    }
}
