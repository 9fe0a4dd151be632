package compat

import android.app.NotificationManager
import android.content.Context
import android.os.Build
import channels.GENERAL_CHANNEL_ID

/**
 * The channel Firebase Messaging posts a push on while the channel the manifest names as its
 * default (GENERAL) does not exist yet.
 */
private const val FCM_FALLBACK_CHANNEL_ID = "fcm_fallback_notification_channel"

/**
 * Readies the device for the general channel ([GENERAL_CHANNEL_ID]) that is about to be created:
 * a push that came in before it existed left Firebase's fallback channel behind, which would
 * stay in the system settings beside GENERAL without its sound. That leftover is removed, so
 * every push goes to GENERAL (with the raw/vrtmax sound) from now on. API 26+; no-op before.
 */
fun Context.prepareNotificationChannel() {
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return
    val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    if (notificationManager.getNotificationChannel(FCM_FALLBACK_CHANNEL_ID) != null) {
        notificationManager.deleteNotificationChannel(FCM_FALLBACK_CHANNEL_ID)
    }
}
