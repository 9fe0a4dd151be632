package app.playback

import android.annotation.SuppressLint
import android.content.Context
import androidx.media3.session.DefaultMediaNotificationProvider
import be.zaltator.vrtnu.R

/**
 * The audio service's media notification: the standard media-style notification with the
 * session's custom buttons, posted on the app's own "now playing" channel.
 */
@SuppressLint("UnsafeOptInUsageError")
class NowPlayingNotificationProvider(context: Context) : DefaultMediaNotificationProvider(
    context,
    { NOTIFICATION_ID },
    CHANNEL_ID,
    R.string.player_now_playing_channel,
) {
    companion object {
        const val NOTIFICATION_ID = 1001
        const val CHANNEL_ID = "now_playing"
    }
}
