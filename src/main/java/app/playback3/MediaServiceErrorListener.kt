/*
 * Turns media errors reported by the player into a separate error screen. On a MediaErrorEvent it
 * starts MediaServiceErrorActivity with a MediaServiceError built from the exception's code and
 * raw code. All other events are ignored, and the configuration argument is not read.
 */
package app.playback3

import android.content.Context
import android.content.Intent
import be.zaltator.mobile.lib.data.MediaServiceException
import be.zaltator.player.core.Configuration
import be.zaltator.vrtnu.player.MediaServiceErrorActivity
import be.zaltator.vrtnu.player.data.MediaServiceError
import app.player.EventListener
import app.player.PlayerEvent

class MediaServiceErrorListener(
    private val context: Context
) : EventListener {

    override fun onEvent(event: PlayerEvent, configuration: Configuration) {
        when (event) {
            is PlayerEvent.MediaErrorEvent -> {
                val exception: MediaServiceException = event.exception
                // FLAG_ACTIVITY_NEW_TASK lets this start from a non-activity context, which
                // Android otherwise rejects. The extra key is a plain literal, so the reading side
                // must use the same string.
                context.startActivity(
                    Intent(context, MediaServiceErrorActivity::class.java)
                        .putExtra(
                            "be.zaltator.vrtnu.player.MediaServiceErrorActivity MediaServiceError",
                            MediaServiceError(exception.code, exception.rawCode)
                        )
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                )
            }
            else -> {}
        }
    }
}
