package channels

import android.app.NotificationChannel
import android.content.Context
import app.platform.shims.NotificationChannelFactory
import be.zaltator.vrtnu.R

/** The id of the channel that push notifications are posted on. */
const val GENERAL_CHANNEL_ID = "GENERAL"

/**
 * Builds (does not register) the general notification channel, under the name the system
 * settings show for it. API 26 and later.
 */
fun Context.createProfileNotification(): NotificationChannel =
    NotificationChannelFactory.newChannel(GENERAL_CHANNEL_ID, getString(R.string.notification_channel_general))
