package be.zaltator.vrtnu.common.pushnotifications

import android.annotation.SuppressLint
import android.app.PendingIntent
import android.content.Intent
import androidx.core.app.NotificationCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import be.zaltator.vrtnu.R
import be.zaltator.vrtnu.app.ui.main.MainActivity
import channels.GENERAL_CHANNEL_ID
import com.google.firebase.messaging.RemoteMessage

/**
 * Shows one push message. While the app is on screen it goes to the main screen's snackbar (the
 * "FCMPushIntentData" local broadcast that PushNotificationReceiver listens to); otherwise it is
 * posted on the general channel, and tapping it opens the main screen with the push's "jobId"
 * and "deeplink" extras, which the main screen reads as its start link.
 */
class CreatePushNotification(
    private val message: RemoteMessage,
    private val service: FirebaseMessageServiceImpl,
) : Runnable {

    @SuppressLint("MissingPermission")
    override fun run() {
        val locator = service.serviceLocator
        val data = message.data
        val title = message.notification?.title ?: data["title"]
        val body = message.notification?.body ?: data["body"]
        val deeplink = data["deeplink"]
        val jobId = data["jobId"]

        if (locator.isAppInForeground()) {
            val intent = Intent("FCMPushIntentData")
                .putExtra("pushTitle", title)
                .putExtra("pushDescription", body)
                .putExtra("pushDeeplink", deeplink)
                .putExtra("pushJobId", jobId)
            LocalBroadcastManager.getInstance(locator.appContext).sendBroadcast(intent)
            return
        }

        // Without the permission (API 33+) or with notifications off, nothing is shown.
        if (!locator.notificationManager.areNotificationsEnabled()) return

        val openIntent = Intent(locator.appContext, MainActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            .putExtra("jobId", jobId)
            .putExtra("deeplink", deeplink)
        val requestCode = (message.messageId ?: jobId ?: deeplink ?: "").hashCode()
        val contentIntent = PendingIntent.getActivity(
            locator.appContext,
            requestCode,
            openIntent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        val notification = NotificationCompat.Builder(locator.appContext, GENERAL_CHANNEL_ID)
            .setSmallIcon(R.drawable.push_notification_icon)
            .setContentTitle(title)
            .setContentText(body)
            .setStyle(NotificationCompat.BigTextStyle().bigText(body))
            .setAutoCancel(true)
            .setContentIntent(contentIntent)
            .build()
        locator.notificationManager.notify(requestCode, notification)
    }
}
